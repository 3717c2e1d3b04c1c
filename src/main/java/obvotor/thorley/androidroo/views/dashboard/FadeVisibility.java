/*
 * Shows the layout while the device power is off and hides it while it is on, fading over 270 ms.
 * The first report sets visibility directly, without animation.
 */
package obvotor.thorley.androidroo.views.dashboard;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;

import app.protocol.ExtendedDeviceState;

import obvotor.thorley.androidroo.notifiers.DataCallback;

/**
 * Uses ViewPropertyAnimator to change visibility
 */
public class FadeVisibility implements DataCallback {

    public RelativeLayout layout;
    /**
     * Null until the first report; after that it holds the visibility last asked for, which
     * HideOnAnimationEnd reads.
     */
    public Boolean lastVisible;

    public FadeVisibility(RelativeLayout initialView) {
        layout = initialView;
    }

    @Override
    public void onData(ExtendedDeviceState d) {
        Boolean visible = !d.isPower();//eg when on, visibility is false
        layout.setClickable(visible);
        if (lastVisible == null) {
            lastVisible = visible;
            layout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        } else if (lastVisible != visible) {
            lastVisible = visible;
            layout.clearAnimation();
            ViewPropertyAnimator viewpropertyanimator;
            Object obj = null;
            if (visible) {
                layout.setAlpha(0.0f);
                layout.setVisibility(View.VISIBLE);
                viewpropertyanimator = layout.animate().alpha(1.0f).setDuration(270);
            } else {
                viewpropertyanimator = layout.animate().alpha(0.0f).setDuration(270);
                obj = new HideOnAnimationEnd(this);
            }
            // Fading in sets a null listener, so a hide listener from an earlier fade-out is not
            // kept on the view's reused animator.
            viewpropertyanimator.setListener(((android.animation.Animator.AnimatorListener) (obj)));
        }
    }

}
