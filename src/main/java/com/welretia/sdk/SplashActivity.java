/*
 * Shows a blank view that fades in from invisible to fully opaque over one second, then closes
 * itself through finish in onSplashFinished.
 */
package com.welretia.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Splash screen: fades in and finishes when the animation ends (SplashAnimationListener).
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view has no content of its own, so only the fade of the window's background area is
        // seen.
        View view = new View(this);
        setContentView(view);
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        // 1000 ms, with alpha going from 0 (invisible) to 1 (opaque).
        fadeIn.setDuration(1000);
        fadeIn.setAnimationListener(new SplashAnimationListener(this));
        view.startAnimation(fadeIn);
    }

    /**
     * Package-private, so only classes in this package can end the splash.
     */
    void onSplashFinished() {
        finish();
    }
}
