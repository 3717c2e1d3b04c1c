/*
 * Sets its view to View.GONE when the animation ends, so a collapsed list item stops taking layout
 * space. Start and repeat events are ignored.
 */
package obvotor.thorley.androidroo.core.animations.listeners;

import android.view.View;
import android.view.animation.Animation;

public class HideExpandableListItemAnimationListener implements Animation.AnimationListener {

    private View view;

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // The view is dereferenced directly, so it must be set before the animation ends.
        this.view.setVisibility(View.GONE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
