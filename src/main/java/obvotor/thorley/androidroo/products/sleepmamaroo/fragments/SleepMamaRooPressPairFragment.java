/*
 * Shows the press-pair instructions, always making the international layout visible and hiding the
 * US one. It holds a PressPairCallbacks receiver that the binding calls when the not-working
 * button is tapped.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class SleepMamaRooPressPairFragment extends Fragment {

    protected PressPairCallbacks callbacks;

    protected View internationalLayout;
    protected View usLayout;

    public SleepMamaRooPressPairFragment() {
        // Required empty public constructor
    }

    /**
     * callbacks is kept only as a plain field, not in arguments, so it is null on an instance the
     * system re-creates.
     */
    public static SleepMamaRooPressPairFragment newInstance(String productCode, PressPairCallbacks callbacks) {
        SleepMamaRooPressPairFragment fragment = new SleepMamaRooPressPairFragment();
        fragment.callbacks = callbacks;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sleep_mamaroo_press_pair_fragment, container, false);
        ButterKnife.bind(this, view);

        // The same visibility is applied every time the view is inflated, whatever product the
        // screen is shown for.
        internationalLayout.setVisibility(View.VISIBLE);
        usLayout.setVisibility(View.GONE);

        return view;
    }

    public interface PressPairCallbacks {
        void showNotWorkingView();
    }

}
