/*
 * Fragment that only inflates the pairing-success layout and returns it; it holds no state, binds
 * no views and adds no listeners.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

public class PairingSuccessFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.mama_roo_pairing_success_fragment, container, false);

        return view;
    }
}
