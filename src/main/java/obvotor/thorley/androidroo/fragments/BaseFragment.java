/*
 * Declares an abstract support-library Fragment subclass that adds no members of its own.
 */
package obvotor.thorley.androidroo.fragments;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
