/*
 * Declares a support-library Fragment with no members of its own.
 */
package obvotor.thorley.androidroo.fragments.impl;

import android.support.v4.app.Fragment;

public class FmPressPairFragment extends Fragment {
}
