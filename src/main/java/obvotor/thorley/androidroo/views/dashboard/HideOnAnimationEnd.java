/*
 * When a fade-out from FadeVisibility ends, sets that layout to GONE.
 */
package obvotor.thorley.androidroo.views.dashboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideOnAnimationEnd extends AnimatorListenerAdapter {

    final FadeVisibility owner;

    HideOnAnimationEnd(FadeVisibility aFadeVisibility) {
        super();
        owner = aFadeVisibility;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Does not hide if a later report made the layout visible before the fade ended.
        if (!owner.lastVisible)
            owner.layout.setVisibility(View.GONE);
    }
}
