/*
 * Fragment whose view is the ics_child_sizing_progress_fragment layout; it keeps no state of its
 * own.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSProductRecallProgressFragment extends Fragment {

    @Inject
    public ICSProductRecallProgressFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.ics_child_sizing_progress_fragment, container, false);
    }
}
