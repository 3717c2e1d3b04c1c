/*
 * Slides a view's top margin from fromMargin to toMargin and requests layout on each frame. From
 * 10 to 50 at f 0.5, the margin is 10 + 20 = 30. The view's params must be MarginLayoutParams.
 */
package obvotor.thorley.androidroo.core.animations;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ObvoTorHeightAnimation extends Animation {

    private int fromMargin;
    private int toMargin;
    private View view;

    @Override // android.view.animation.Animation
    protected void applyTransformation(float f, Transformation transformation) {
        ((ViewGroup.MarginLayoutParams) this.view.getLayoutParams()).topMargin = this.fromMargin + ((int) ((this.toMargin - this.fromMargin) * f));
        this.view.requestLayout();
    }
}
