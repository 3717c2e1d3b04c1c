/*
 * Shows the static found-it screen inside the Moxi pairing flow; it has no state or listeners.
 */
package obvotor.thorley.androidroo.products.strollerx.pairing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

public class FoundItFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.moxi_searching_found_it_fragment, container, false);
    }
}
