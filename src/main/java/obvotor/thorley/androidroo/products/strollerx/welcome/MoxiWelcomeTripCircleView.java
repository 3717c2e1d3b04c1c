package obvotor.thorley.androidroo.products.strollerx.welcome;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import obvotor.thorley.androidroo.international.R;

public class MoxiWelcomeTripCircleView extends View {

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the square 20 px on each side: a 200×200 view gives (20,20) to (180,180).
        drawCircle(canvas,
                new Rect(20, 20, getWidth() - 20, getHeight() - 20));
    }

    public MoxiWelcomeTripCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Draws a flat oval shadow under the square, then a filled circle inside it
    private void drawCircle(Canvas canvas, Rect square) {
        // For a width of 200 this is 44.4 plus the 3 dp term; the shadow ends 20 px from the
        // right edge, in line with the square.
        float shadowLeft = getWidth()/4.5f + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getContext().getResources().getDisplayMetrics());
        RectF shadow = new RectF(
                shadowLeft,
                square.bottom,
                getWidth() - 20,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getContext().getResources().getDisplayMetrics()) + (float) square.bottom);
        Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(getResources().getColor(R.color.moxi_shadow_color));
        shadowPaint.setStyle(Paint.Style.FILL);
        canvas.drawOval(shadow, shadowPaint);

        float x = square.centerX();
        float y = square.centerY();
        // Integer division before widening: a square height of 161 gives radius 80, not 80.5. The
        // circle's bottom meets square.bottom, where the shadow starts.
        float radius = square.height()/2;
        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(getResources().getColor(R.color.moxi_light_product_color));
        circlePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, radius, circlePaint);
    }
}
