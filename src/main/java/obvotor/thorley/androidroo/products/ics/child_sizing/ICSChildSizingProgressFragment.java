/*
 * Inflates the child-sizing progress layout and does nothing more; the empty @Inject constructor
 * lets Dagger construct it.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSChildSizingProgressFragment extends Fragment {
    @Inject
    public ICSChildSizingProgressFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.ics_child_sizing_progress_fragment, viewGroup, false);
    }
}
