/*
 * Animates a list item open or shut by setting its layout height and top margin from the
 * interpolated time on each frame. The protected fields must be filled in before the animation
 * runs.
 */
package obvotor.thorley.androidroo.core.animations;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandListItemAnimation extends Animation {
    protected int expandedHeight;
    protected int collapsedHeight;
    protected int collapsedMargin;
    protected int expandedMargin;
    protected View view;
    protected boolean expanding;

    protected void setViewHeight(int i) {
        this.view.getLayoutParams().height = i;
    }

    /**
     * Resets the left, right and bottom margins to 0. Layout params that are not
     * MarginLayoutParams throw ClassCastException.
     */
    protected void setTopMargin(View view, int i) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(0, i, 0, 0);
    }

    @Override // android.view.animation.Animation
    protected void applyTransformation(float f, Transformation transformation) {
        int i;
        // Height runs from 0 to expandedHeight when expanding and back to 0 when collapsing. With
        // 200 and f 0.25, that gives 50 or 150. Both branches slide the top margin from
        // collapsedHeight toward collapsedMargin.
        if (this.expanding) {
            i = (int) (this.expandedHeight * f);
            setTopMargin(this.view, (int) ((this.collapsedHeight * (1.0f - f)) + (this.collapsedMargin * f)));
            this.view.setVisibility(View.VISIBLE);
        } else {
            i = (int) (this.expandedHeight * (1.0f - f));
            setTopMargin(this.view, (int) ((this.collapsedMargin * f) + (this.collapsedHeight * (1.0f - f))));
        }
        setViewHeight(i);
        this.view.requestLayout();
    }

    @Override // android.view.animation.Animation
    public boolean willChangeBounds() {
        return true;
    }

    @Override // android.view.animation.Animation
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override // android.view.animation.Animation
    public boolean hasStarted() {
        return super.hasStarted();
    }
}
