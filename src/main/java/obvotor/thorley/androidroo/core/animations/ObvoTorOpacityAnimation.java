/*
 * Fades a view by setting its alpha straight from the interpolated time. fadeIn goes from 0 to 1
 * and the other case from 1 to 0, so at f 0.3 alpha is 0.3 or 0.7.
 */
package obvotor.thorley.androidroo.core.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ObvoTorOpacityAnimation extends Animation {

    private View view;
    private boolean fadeIn;

    @Override // android.view.animation.Animation
    protected void applyTransformation(float f, Transformation transformation) {
        float f2 = 1.0f - f;
        if (this.fadeIn) {
            f2 = f;
        }
        this.view.setAlpha(f2);
        this.view.requestLayout();
    }
}
