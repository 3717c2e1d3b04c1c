/*
 * Shows a splash layout with the action bar hidden and, two seconds after its view is created,
 * moves on to the home screen. It posts a NavigateHomeTask on a Handler, and onDestroyView removes
 * that task so navigation does not run once the view is gone.
 */
package obvotor.thorley.androidroo.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

public class SplashFragment extends Fragment {

    /**
     * Both fields stay null until onViewCreated, so onDestroyView checks them before removing the
     * callback.
     */
    protected Handler handler;
    protected Runnable navigationTask;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().getActionBar().hide();
        handler = new Handler();
        navigationTask = new NavigateHomeTask(this);
        // The delay is in milliseconds.
        handler.postDelayed(navigationTask, 2000);
    }

    @Override
    public void onDestroyView() {
        if (handler != null && navigationTask != null) {
            handler.removeCallbacks(navigationTask);
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.four_moms_create_account_success_fragment, container, false);
    }
}
