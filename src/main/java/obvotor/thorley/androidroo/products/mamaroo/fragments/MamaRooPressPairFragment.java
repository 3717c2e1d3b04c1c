/*
 * Shows the press-the-pair-button step of pairing, choosing the picture by product. newInstance
 * hands in the product name and a listener. Binding then fills imageView and routes the
 * not-working button to that listener. onViewCreated picks the image once the view exists.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class MamaRooPressPairFragment extends Fragment {
    protected NotWorkingListener notWorkingListener;
    protected ImageView imageView;
    protected String productName;

    public interface NotWorkingListener {
        void showNotWorkingView();
    }

    /**
     * Both values go straight into fields, and no Bundle arguments are set, so they live only on
     * this instance.
     */
    public static MamaRooPressPairFragment newInstance(String product, NotWorkingListener listener) {
        MamaRooPressPairFragment fragment = new MamaRooPressPairFragment();
        fragment.productName = product;
        fragment.notWorkingListener = listener;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mama_roo_press_pair_fragment, container, false);
        // Binding must run here, before onViewCreated, because it is what sets imageView.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the exact string "mamaRoo" selects the version 3 image. Any other name, null
        // included, gets the version 4 image.
        if ("mamaRoo".equals(this.productName)) {
            this.imageView.setImageResource(R.drawable.mamaroo_3_press_button);
        } else {
            this.imageView.setImageResource(R.drawable.mamaroo_4_press_button);
        }
    }
}
