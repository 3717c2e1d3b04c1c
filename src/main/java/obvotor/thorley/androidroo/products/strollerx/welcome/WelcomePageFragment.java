/*
 * Fragment that shows one welcome page by inflating a layout whose resource id it is given.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WelcomePageFragment extends Fragment {
    private static final String ARG_LAYOUT_RES_ID = "layoutResId";
    private int layoutResId;
    /**
     * Stores the id both in the field and in the arguments Bundle. The arguments are kept when the
     * system recreates the fragment through its no-argument constructor, while the field is not.
     */
    public static WelcomePageFragment newInstance(int layoutResId) {
        WelcomePageFragment welcomePageFragment = new WelcomePageFragment();
        welcomePageFragment.layoutResId = layoutResId;
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        welcomePageFragment.setArguments(args);
        return welcomePageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Prefers the id in the arguments and falls back to the field when there are no arguments
        // or no such key.
        Bundle args = getArguments();
        if (args != null) {
            layoutResId = args.getInt(ARG_LAYOUT_RES_ID, layoutResId);
        }
        // attachToRoot is false because the pager adds the returned view itself.
        return inflater.inflate(layoutResId, container, false);
    }
}
