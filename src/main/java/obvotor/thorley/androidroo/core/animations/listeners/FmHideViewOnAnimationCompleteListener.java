/*
 * Hides its view with View.GONE when an animation ends, which removes the view from layout. Start
 * and repeat events do nothing.
 */
package obvotor.thorley.androidroo.core.animations.listeners;

import android.view.View;
import android.view.animation.Animation;

public class FmHideViewOnAnimationCompleteListener implements Animation.AnimationListener {

    private View view;

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // A null view is skipped, so the listener can be attached before any view is set.
        if (this.view != null) {
            this.view.setVisibility(View.GONE);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
