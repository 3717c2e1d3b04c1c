/*
 * Lays out children like a RelativeLayout on a rectangular background whose paint shader comes
 * from ICSBackgroundShaderFactory, built with this view's context.
 */
package obvotor.thorley.androidroo.products.ics.views;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import obvotor.thorley.androidroo.products.ics.ICSBackgroundShaderFactory;

/**
 * A RelativeLayout whose background is painted with the shader from {@link ICSBackgroundShaderFactory}.
 */
public class ICSGradientBackgroundView extends RelativeLayout {
    public ICSGradientBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);

        PaintDrawable background = new PaintDrawable();
        RectShape rectShape = new RectShape();
        background.setShape(rectShape);
        // The shader factory lets the drawable build its shader from the drawable's bounds.
        background.setShaderFactory(new ICSBackgroundShaderFactory(getContext()));

        setBackground(background);
    }
}
