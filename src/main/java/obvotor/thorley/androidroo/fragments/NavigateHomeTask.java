package obvotor.thorley.androidroo.fragments;

import android.content.Intent;

import obvotor.thorley.androidroo.core.activities.ObvoTorHomeActivity;
import obvotor.thorley.androidroo.international.R;

/**
 * Runnable that leaves the splash screen: it starts the home activity from the splash fragment's
 * activity, finishes that activity and swaps the default transition for a fade.
 */
class NavigateHomeTask implements Runnable {

    final SplashFragment splashFragment;

    NavigateHomeTask(SplashFragment splashFragment) {
        this.splashFragment = splashFragment;
    }

    @Override
    public void run() {
        this.splashFragment.startActivity(new Intent(this.splashFragment.getActivity(), ObvoTorHomeActivity.class));
        this.splashFragment.getActivity().finish();
        // This must follow startActivity and finish, because overridePendingTransition only
        // affects the transition that was just requested.
        this.splashFragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
