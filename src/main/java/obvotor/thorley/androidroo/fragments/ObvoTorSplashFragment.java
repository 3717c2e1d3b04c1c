/*
 * Declares a support-library Fragment that adds no members of its own.
 */
package obvotor.thorley.androidroo.fragments;

import android.support.v4.app.Fragment;

public class ObvoTorSplashFragment extends Fragment {
}
