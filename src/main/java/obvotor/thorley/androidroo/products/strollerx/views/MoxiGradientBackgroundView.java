/*
 * RelativeLayout whose background is a rectangle painted with the vertical gradient from
 * GradientShaderFactory.
 */
package obvotor.thorley.androidroo.products.strollerx.views;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MoxiGradientBackgroundView extends RelativeLayout {

    public MoxiGradientBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PaintDrawable background = new PaintDrawable();
        background.setShape(new RectShape());
        // Because the paint's shader comes from a factory, the gradient is rebuilt to the view's
        // height whenever the background is resized.
        background.setShaderFactory(new GradientShaderFactory(getContext()));
        this.setBackground(background);
    }
}
