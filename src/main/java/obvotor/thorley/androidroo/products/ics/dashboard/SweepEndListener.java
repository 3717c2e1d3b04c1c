/*
 * Handles the end of a sweep animation on the safety check view by telling the view's progress
 * listener either to finish or to start.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.animation.Animator;

class SweepEndListener implements Animator.AnimatorListener {
    final ICSDashboardSafetyCheckView view;

    SweepEndListener(ICSDashboardSafetyCheckView view) {
        this.view = view;
    }

    public void onAnimationStart(Animator animation) {
    }

    public void onAnimationEnd(Animator animation) {
        // An angle of 355 reports onFinish; an angle of 350 or below reports onStart.
        if(this.view.angle > 350.0F) {
            this.view.progressListener.onFinish();
        } else {
            this.view.progressListener.onStart();
        }

    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }
}
