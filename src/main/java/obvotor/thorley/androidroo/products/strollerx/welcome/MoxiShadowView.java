/*
 * Custom view that paints a filled, anti-aliased oval in the shadow color, inset slightly from its
 * edges.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import obvotor.thorley.androidroo.international.R;

public class MoxiShadowView extends View {

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset of 5 px on every side: a 100 x 40 view gets an oval from (5, 5) to (95, 35).
        int padding = 5;

        int left = padding;
        int top = padding;
        int right = getWidth() - padding;
        int bottom = getHeight() - padding;

        RectF shadow = new RectF(left, top, right, bottom);

        // A new Paint is made on each draw.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.moxi_shadow_color));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawOval(shadow, paint);
    }

    /**
     * Two-argument constructor so the view can be inflated from a layout.
     */
    public MoxiShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
