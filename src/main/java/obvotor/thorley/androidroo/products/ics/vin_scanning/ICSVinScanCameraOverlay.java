package obvotor.thorley.androidroo.products.ics.vin_scanning;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import obvotor.thorley.androidroo.international.R;

/**
 * Draws a custom view on top of the vin scanner camera
 * This view darkens the edges of the screen, leaving a rounded rect frame in the center
 */

public class ICSVinScanCameraOverlay extends View {

    // Paint used to draw the stroke around the center frame
    private final Paint strokePaint;
    /**
     * Both sizes are computed in field initializers, which run before the constructor body, so
     * strokeWidth already holds its value when the stroke paint reads it.
     */
    private float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getContext().getResources().getDisplayMetrics());
    private float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getContext().getResources().getDisplayMetrics());

    /**
     * Only the two-argument constructor exists, so the view can be inflated from XML but has no
     * single-argument constructor for code.
     */
    public ICSVinScanCameraOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(getResources().getColor(R.color.car_seat_product_color));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        this.strokePaint = strokePaint;


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both paths and the fill paint are rebuilt on every draw, so a size change is picked up
        // on the next frame.
        Path framePath = new Path();
        Path fillPath = new Path();

        addRoundedFrame(framePath);

        int width = getWidth();
        int height = getHeight();

        // Construct the full screen path (to be filled by a gradient)
        fillPath.moveTo(0, 0);
        fillPath.lineTo(width, 0);
        fillPath.lineTo(width, height);
        fillPath.lineTo(0, height);
        fillPath.lineTo(0, 0);
        // Cut out the rounded rect
        fillPath.setFillType(Path.FillType.EVEN_ODD);
        fillPath.close();

        // Add the path for the center rounded frame
        addRoundedFrame(fillPath);

        // Paint used to fill in darkened area
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Gradient colors for the darkened area
        int[] gradientColors = new int[]{
                getResources().getColor(R.color.car_seat_gradient_start),
                getResources().getColor(R.color.car_seat_gradient_middle_1),
                getResources().getColor(R.color.car_seat_gradient_middle_2),
                getResources().getColor(R.color.car_seat_gradient_end)
        };

        // The gradient runs from top to bottom of the view and, with null positions, spaces the
        // four colors evenly; mirroring only affects points outside that range.
        fillPaint.setShader(
                new LinearGradient(0, 0, 0,
                        getHeight(),
                        gradientColors,
                        null, Shader.TileMode.MIRROR)
        );

        // The darkened area is drawn first so the frame stroke lands on top of its inner edge.
        canvas.drawPath(fillPath, fillPaint);

        canvas.drawPath(framePath, strokePaint);
    }

    /**
     * Adds a rounded rectangle to the provided path
     *
     * @param path The path to be modified
     */
    private void addRoundedFrame(Path path) {

        int horizontalInsetPercent = 14;
        // The frame height is fixed at 100 dp whatever the screen size, and is truncated to whole
        // pixels below.
        float frameHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
        float horizontalInset;
        float verticalInset;

        int width = getWidth();
        int height = getHeight();

        // Integer division happens before the float assignment, e.g. width 1080 gives 77, not
        // 77.14.
        horizontalInset = width / horizontalInsetPercent;
        int frameHeightInt = (int) frameHeight;
        int verticalCenter = height / 2;
        // This centers the frame vertically, e.g. height 1920 and a 300 px frame give 960 - 150 =
        // 810.
        verticalInset = verticalCenter - frameHeightInt / 2;

        // Define the rounded rect
        path.moveTo(horizontalInset + cornerRadius, verticalInset);
        path.lineTo(width - horizontalInset - cornerRadius, verticalInset);
        // Each quadTo uses the sharp corner as its control point, which rounds the corner by
        // cornerRadius along each edge.
        path.quadTo(width - horizontalInset, verticalInset, width - horizontalInset, verticalInset + cornerRadius);
        path.lineTo(width - horizontalInset, verticalInset + frameHeightInt - cornerRadius);
        path.quadTo(width - horizontalInset, (verticalInset + frameHeightInt), width - horizontalInset - cornerRadius, (verticalInset + frameHeightInt));
        path.lineTo(horizontalInset + cornerRadius, (verticalInset + frameHeightInt));
        path.quadTo(horizontalInset, verticalInset + frameHeightInt, horizontalInset, verticalInset + frameHeightInt - cornerRadius);
        path.lineTo(horizontalInset, verticalInset + cornerRadius);
        path.quadTo(horizontalInset, verticalInset, horizontalInset + cornerRadius, verticalInset);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.close();
    }
}
