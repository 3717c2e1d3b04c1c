/*
 * Custom view that draws two dashed cubic curves, each running from the left edge up to the right
 * edge, with the first 30% of each traced solid in a color resource. A filled dot marks where the
 * solid part ends and a small white ring marks each curve's halfway point. Thin white lines then
 * join the upper ring to the lower one and drop below the lower ring. Every onDraw recomputes all
 * positions from the current width and height and builds each Paint anew through the create
 * helpers.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import obvotor.thorley.androidroo.international.R;

public class ICSChildSizeSimpleGraph extends View {

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division: for a 300 px tall view thirdOfHeight is 100 and top is 150 + 3 = 153,
        // so the upper curve starts just below the vertical middle.
        int thirdOfHeight = getHeight() / 3;
        float top = getHeight() / 2 + 3;

        Path weightPath = new Path();
        Path weightCoveredPath = new Path();

        weightPath.moveTo(0, top);
        // For a 400 by 300 view the upper curve runs from (0,153) to (400,3) with control points
        // (0,153) and (140,33), ending 3 px under the top edge.
        weightPath.cubicTo(0, top, getWidth() * 0.35f, 3 + getHeight() * 0.1f, getWidth(), 3);

        PathMeasure weightPathMeasure = new PathMeasure(weightPath, false);
        float[] weightPoint = {0, 0};
        float[]weightMidPoint = {0, 0};
        // Positions are taken by arc length rather than by x, so the dot at 30% and the ring at
        // 50% sit on the curve itself; getSegment copies the same first 30%, so the solid stroke
        // ends under the dot.
        weightPathMeasure.getPosTan(weightPathMeasure.getLength() * 0.3f, weightPoint, null);
        weightPathMeasure.getPosTan(weightPathMeasure.getLength() * 0.5f, weightMidPoint, null);
        weightPathMeasure.getSegment(0, weightPathMeasure.getLength() * 0.3f, weightCoveredPath, true);

        canvas.drawPath(weightPath, createDashedPaint());
        canvas.drawPath(weightCoveredPath, createStrokePaint(R.color.car_seat_product_color));

        canvas.drawCircle(weightPoint[0], weightPoint[1], 8, createFilledPaint());
        canvas.drawCircle(weightMidPoint[0], weightMidPoint[1], 5, createWhitePaint());

        Path heightPath = new Path();
        Path heightCoveredPath = new Path();

        float heightTop = thirdOfHeight;

        // The lower curve starts at half height plus a third and ends at a third of the height;
        // for a 300 px view that is 250 and 100, which is 97 px below the upper curve at both
        // ends.
        heightPath.moveTo(0, (getHeight() / 2) + heightTop);
        heightPath.cubicTo(0, (getHeight() / 2) + heightTop,
                getWidth() * 0.25f, thirdOfHeight + getHeight() * 0.1f, getWidth(), heightTop);

        PathMeasure heightPathMeasure = new PathMeasure(heightPath, false);
        float[] heightPoint = {0, 0};
        float[]heightMidPoint = {0, 0};
        heightPathMeasure.getPosTan(heightPathMeasure.getLength() * 0.3f, heightPoint, null);
        heightPathMeasure.getPosTan(heightPathMeasure.getLength() * 0.5f, heightMidPoint, null);
        heightPathMeasure.getSegment(0, heightPathMeasure.getLength() * 0.3f, heightCoveredPath, true);

        canvas.drawPath(heightPath, createDashedPaint());
        canvas.drawPath(heightCoveredPath, createStrokePaint(R.color.car_seat_secondary_color));

        canvas.drawCircle(heightPoint[0], heightPoint[1], 8, createFilledPaint());
        canvas.drawCircle(heightMidPoint[0], heightMidPoint[1], 5, createWhitePaint());

        // noinspection SuspiciousNameCombination
        canvas.drawLine(weightMidPoint[0], weightMidPoint[1] + 8,
            heightMidPoint[0], heightMidPoint[1] - 8, createThinWhitePaint());

        // noinspection SuspiciousNameCombination
        canvas.drawLine(heightMidPoint[0], heightMidPoint[1] + 8,
                heightMidPoint[0], heightMidPoint[1] + (getHeight() / 5), createThinWhitePaint());
    }

    public ICSChildSizeSimpleGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Paint createFilledPaint() {
        return createPaint(3, Paint.Style.FILL_AND_STROKE, getResources().getColor(R.color.car_seat_product_color));
    }

    private Paint createStrokePaint(int color) {
        return createPaint(3, Paint.Style.STROKE, getResources().getColor(color));
    }

    private Paint createPaint(int strokeWidth, Paint.Style style, int color) {
        Paint result = new Paint(Paint.ANTI_ALIAS_FLAG);
        result.setStrokeWidth(strokeWidth);
        result.setStyle(style);
        result.setColor(color);
        return result;
    }

    private Paint createDashedPaint() {
        Paint result = createPaint(3, Paint.Style.STROKE, getResources().getColor(R.color.white));
        // Dash pattern of 2 px drawn and 8 px skipped, starting at phase 0.
        result.setPathEffect(new DashPathEffect(new float[]{2, 8}, 0));
        return result;
    }

    private Paint createWhitePaint() {
        return createPaint(3, Paint.Style.STROKE, getResources().getColor(R.color.white));
    }

    private Paint createThinWhitePaint() {
        return createPaint(1, Paint.Style.STROKE, getResources().getColor(R.color.white));
    }
}
