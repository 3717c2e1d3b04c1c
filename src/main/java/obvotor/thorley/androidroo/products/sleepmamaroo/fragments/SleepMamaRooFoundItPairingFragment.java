/*
 * Shows the found-it pairing screen. newInstance stores a product code on the instance, and
 * onViewCreated swaps in the sleep device image only when that code equals "4Slp"; for any other
 * code, or null, the layout's own image stays.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class SleepMamaRooFoundItPairingFragment extends Fragment {

    protected ImageView imageView;

    /**
     * Kept only as a field, not in arguments, so an instance the system re-creates has a null code
     * and keeps the default image.
     */
    protected String productCode;

    public SleepMamaRooFoundItPairingFragment() {
        // Required empty public constructor
    }

    public static SleepMamaRooFoundItPairingFragment newInstance(String productCode) {
        SleepMamaRooFoundItPairingFragment fragment = new SleepMamaRooFoundItPairingFragment();
        fragment.productCode = productCode;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sleep_mamaroo_found_it_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if("4Slp".equals(productCode)) {
            imageView.setImageResource(R.drawable.sleep_mama_roo_found_it);
        }
    }
}
