/*
 * Declares a support-library Fragment with no members of its own.
 */
package obvotor.thorley.androidroo.fragments;

import android.support.v4.app.Fragment;

public class MamaRooTroubleshootDetailFragment extends Fragment {
}
