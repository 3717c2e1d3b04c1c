/*
 * Forwards the end of an animation to the given SplashActivity through onSplashFinished and
 * ignores start and repeat events.
 */
package com.welretia.sdk;

import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener {
    final SplashActivity activity;

    SplashAnimationListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.onSplashFinished();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
