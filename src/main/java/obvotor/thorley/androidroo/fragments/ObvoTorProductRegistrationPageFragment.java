/*
 * A support Fragment that registers as both a click listener and a change listener, yet onClick
 * and onChanged have empty bodies, so every event is ignored.
 */
package obvotor.thorley.androidroo.fragments;

import android.support.v4.app.Fragment;
import android.view.View;

import obvotor.thorley.androidroo.views.ChangeListener;

public class ObvoTorProductRegistrationPageFragment  extends Fragment
        implements View.OnClickListener, ChangeListener {

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onChanged() {
    }
}
