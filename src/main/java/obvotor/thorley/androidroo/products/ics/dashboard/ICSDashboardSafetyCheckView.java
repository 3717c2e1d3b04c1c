/*
 * Draws a circular safety-check gauge onto a canvas supplied by a host view: a gradient-filled
 * disc, a translucent curved overlay, a coloured progress arc and an optional centre drawable. The
 * geometry is fixed on the first drawSafetyCheck call and reused after that. animateTo drives an
 * ObjectAnimator that calls setNextAngleToDraw, which stores the sweep, reports progress and
 * invalidates the host view so it draws again. setState changes colours and gradients from the
 * next draw on.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ICSDashboardSafetyCheckView implements ICSStateListener {

    private final Context context;
    private final View view;
    ICSDashboardSafetyCheckProgressListener progressListener;
    private Drawable centerDrawable;
    private Paint strokePaint;
    /**
     * Sweep of the progress arc in degrees. The animator writes it through setNextAngleToDraw, and
     * the next animation starts from it.
     */
    float angle = 0;
    private float strokeWidth;
    private float inset;
    private float arcLeft;
    private float arcRight;
    private int canvasSize;
    private int topOffset;
    private boolean initialized;

    private Handler handler = new Handler();
    protected ICSDashboardStates state = ICSDashboardStates.NORMAL;
    private ObjectAnimator animator;

    protected void drawSafetyCheck(Canvas canvas, int canvasSize, int topOffset) {
        this.canvasSize = canvasSize;
        this.topOffset = topOffset;
        // Runs once, so later calls with another canvasSize or topOffset do not move the arc. Both
        // dimensions are 5dp; at 10px each with topOffset 20, inset becomes 30 and arcLeft 20, so
        // the oval spans 20 to canvasSize on both axes.
        if(!initialized) {
            inset += this.topOffset;
            arcLeft = inset - strokeWidth;
            arcRight = this.canvasSize;
            initialized = true;
        }

        RectF oval = new RectF(arcLeft, arcLeft, arcRight, arcRight);
        float centerX = oval.centerX();
        float centerY = oval.centerY();


        Paint innerFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerFill.setColor(Color.parseColor("#212E33"));
        Shader shader;

        if (state != ICSDashboardStates.NORMAL)
            shader = new RadialGradient(oval.centerX(), oval.centerY(), oval.width()/2, Color.parseColor("#3f3f40"), Color.parseColor("#111111"), Shader.TileMode.CLAMP);
        else
            shader = new LinearGradient(0, oval.bottom, oval.width(), 0f, new int[]{Color.parseColor("#0C0F11"), Color.parseColor("#18353B")}, new float[]{0.4f, 0.8f}, Shader.TileMode.CLAMP);

        innerFill.setShader(shader);
        // A 360 degree sweep with useCenter fills the whole disc.
        canvas.drawArc(oval, 270, 360, true, innerFill);
        float radius = oval.width() / 2;

        Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaint.setColor(Color.parseColor(state != ICSDashboardStates.NORMAL ? "#00ffffff" : "#05ffffff"));
        gradientPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // pointX and pointY take radians, while arcTo below takes degrees.
        path.moveTo(pointX(4.55531f, centerX, radius), pointY(4.55531f, centerY, radius));
        path.quadTo(centerX, centerY, pointX(0.50265485f, centerX, radius), pointY(0.50265485f, centerY, radius));
        path.arcTo(oval, 36, -135);
        canvas.drawPath(path, gradientPaint);

        strokePaint.setColor(ICSDashboardResourceLookup.colorFor(context, state));
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        // Grown by half the stroke width because a stroke is centred on its path, so the ring's
        // inner edge meets the disc's edge.
        RectF progressArc = new RectF(arcLeft - strokeWidth / 2, arcLeft - strokeWidth / 2, arcRight + strokeWidth / 2, arcRight + strokeWidth / 2);
        // Android measures arc angles clockwise from three o'clock, so the arc starts at 150
        // degrees and grows clockwise as angle rises.
        canvas.drawArc(progressArc, 150, angle, false, strokePaint);

        if (centerDrawable != null) {
            int leftPadding = (int) strokeWidth;
            int left = (int) arcLeft + leftPadding;
            int right = (int) arcRight - leftPadding;

            centerDrawable.setBounds(left, left, right, right);
            centerDrawable.draw(canvas);
        }
    }

    public ICSDashboardSafetyCheckView(Context context, View view, ICSDashboardSafetyCheckProgressListener progressListener) {
        this.context = context;
        this.view = view;
        this.progressListener = progressListener;

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Both values are 5dp converted to pixels for the screen density.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
        inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
    }

    private float pointX(float radians, float centerX, float radius) {
        // Converts a polar angle in radians to a canvas coordinate; radians 0 gives centerX +
        // radius.
        return (float) (centerX + (radius * Math.cos(radians)));
    }

    private float pointY(float radians, float centerY, float radius) {
        return (float) (centerY + (radius * Math.sin(radians)));
    }

    @SuppressWarnings("unused")//used for an objectanimator when animating the view
    public void setNextAngleToDraw(float angle) {
        this.angle = angle;
        // Java's % keeps the sign of the dividend, hence the abs below. Angle 0 reports 210, angle
        // 210 reports 0, and angle 600 gives -30, which is reported as 30.
        float progress = ((570 - angle) % 360);

        progressListener.onProgress(Math.abs(progress));
        view.invalidate();
    }

    public void animateTo(final long millis, int rotDegrees) {
        // ObjectAnimator finds setNextAngleToDraw through this property name, so renaming that
        // method stops the sweep. Starting from the current angle lets a new animation continue
        // from where the last one stopped.
        animator = ObjectAnimator.ofFloat(this, "nextAngleToDraw", angle, rotDegrees);
        animator.setInterpolator(new LinearInterpolator());

        animator.addListener(new SweepEndListener(this));
        animator.setDuration(millis);
        animator.start();
    }

    /**
     * Only the latest animator is held, because each animateTo call replaces it.
     */
    public void cancelAnimation() {
        if(animator != null)
            animator.cancel();
    }

    public void setCenterDrawable(Drawable drawable){
        this.centerDrawable = drawable;
    }

    @Override
    public void setState(ICSDashboardStates state) {
        // Nothing is redrawn here; the new state shows on the next draw.
        this.state = state;
    }

}
