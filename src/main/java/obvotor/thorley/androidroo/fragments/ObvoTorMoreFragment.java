/*
 * A BaseFragment that also listens for clicks but ignores every one.
 */
package obvotor.thorley.androidroo.fragments;

import android.view.View;

public class ObvoTorMoreFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
