/*
 * Declares a support-library Fragment with no members of its own.
 */
package obvotor.thorley.androidroo.fragments.pagers;

import android.support.v4.app.Fragment;

public class TheFoldIntroPagerFragment extends Fragment {

}
