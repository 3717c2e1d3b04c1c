/*
 * Circular countdown view: a thin full ring, a thicker arc that sweeps clockwise from the top as
 * time passes, and centered text. start() runs an ObjectAnimator on the nextAngleToDraw property
 * for the whole duration. It also posts a TimerTickRunnable that reports the whole seconds left to
 * the listener once per second. When the animation ends without stop() having been called, the
 * listener's release() runs. Geometry is computed once, on the first draw, from the view height.
 */
package obvotor.thorley.androidroo.views.generic;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.TypedValue;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.StateListener;
import obvotor.thorley.androidroo.international.R;

public class FmCountdownTimerCircleView extends View implements Animator.AnimatorListener {
    private float padding;
    private Paint paint;
    private float progressMin;
    private float ringMin;
    private float progressMax;
    private float ringMax;
    private float progressStrokeWidth;
    private float ringStrokeWidth;
    /**
     * Set on the first draw. The ring bounds and text size are not recomputed if the height
     * changes later.
     */
    private boolean sizesComputed;
    private String text = "";
    private float angle = 0;
    /**
     * Package-visible so that TimerTickRunnable can count it down in 1000 ms steps.
     */
    long remainingMillis = 0;
    protected StateListener listener;
    protected final Handler handler = new Handler();
    protected Runnable tick;
    private AttributeSet attrs;
    private ObjectAnimator animator;
    private int height;
    /**
     * Tells onAnimationEnd whether the end came from stop(); if it did, release() is skipped.
     */
    private boolean stopRequested;
    protected float textSize = 0;

    public FmCountdownTimerCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stroke widths and padding are given in dip and converted to pixels. At density 2 the
        // ring stroke is 6 px, the progress stroke 12 px and the padding 10 px.
        this.ringStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
        this.progressStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
        this.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
    }

    private void drawRing(Canvas canvas) {
        RectF oval = new RectF(ringMin, ringMin, ringMax, ringMax);
        paint.setColor(getResources().getColor(getRingColorResId()));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringStrokeWidth);
        canvas.drawArc(oval, 0, 360, false, paint);
    }

    private void drawProgress(Canvas canvas, Paint paint) {
        paint.setColor(getResources().getColor(getProgressColorResId()));
        paint.setStrokeWidth(progressStrokeWidth);
        RectF oval1 = new RectF(progressMin, progressMin, progressMax, progressMax);
        // Start angle 270 is the top of the circle, and the sweep runs clockwise by angle degrees,
        // so an angle of 90 fills the top-right quarter.
        canvas.drawArc(oval1, 270, angle, false, paint);
    }

    public void stop() {
        // Set before cancel(), because cancelling an ObjectAnimator also calls onAnimationEnd,
        // which must not call release() here.
        stopRequested = true;
        if (animator != null) {
            animator.cancel();
            // Tick callbacks are removed only when an animator exists, that is, once start() has
            // run at least once.
            handler.removeCallbacksAndMessages(null);
        }
        // Resets the arc, so the next start() animates from 0 to 360 again.
        angle = 0;
        invalidate();
    }

    /**
     * Color hooks that subclasses can override to recolor the ring and the arc.
     */
    protected int getRingColorResId() {
        return R.color.car_seat_product_color;
    }

    protected int getProgressColorResId() {
        return R.color.car_seat_light_product_color;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!stopRequested)
            listener.release();
        // Cleared so that the next run's natural end calls release() again.
        stopRequested = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!sizesComputed) {
            height = this.getHeight();
            // Text size is the height divided by 4 dip in pixels. A 300 px view at density 2 gives
            // 300 / 8 = 37.5, which setTextSize(float) reads as sp.
            textSize = height / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getContext().getResources().getDisplayMetrics());
            // With padding 10, progress stroke 12, ring stroke 6 and a height of 300: progressMin
            // 13, ringMin 16, progressMax 294, ringMax 291. Both axes use the height, so the
            // circle sits in a height-by-height square at the left.
            progressMin = padding + (this.progressStrokeWidth * 0.25f);
            ringMin = padding + (this.progressStrokeWidth - this.ringStrokeWidth);
            progressMax = (float) height - (this.progressStrokeWidth * 0.5f);
            ringMax = (float) height - (this.progressStrokeWidth - this.ringStrokeWidth * 0.5f);
            sizesComputed = true;
        }

        // Order matters: the progress arc draws over the ring, and drawProgress sets no paint
        // style, so it relies on drawRing having set STROKE.
        drawRing(canvas);
        drawProgress(canvas, paint);

        // The text is rendered by a throwaway ObvoTorTextView inside a LinearLayout, built on
        // every draw and drawn straight onto this canvas. It receives this view's XML attributes,
        // so its autofit attribute is read from the timer's own layout entry.
        TextView view = new ObvoTorTextView(getContext(), attrs);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setText(this.text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(getResources().getColor(R.color.white));
        view.setTextSize(textSize);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);
        layout.addView(view);
        layout.measure(canvas.getWidth(), canvas.getHeight());
        // The cast applies to padding before the division, so 10 px of padding gives 10 / 4 = 2 px
        // of offset at both the left and the top.
        final int paddingTop = (int) padding / 4;
        layout.layout(paddingTop, paddingTop, canvas.getWidth(), canvas.getHeight());
        layout.draw(canvas);
    }

    public void start(long timeInMillis, StateListener listener) {
        this.listener = listener;
        stopRequested = false;
        // Animates from the current angle to 360 over the whole duration, so the arc starts
        // wherever it was last left.
        animator = ObjectAnimator.ofFloat(this, "nextAngleToDraw", angle, 360.0f);
        animator.addListener(this);
        animator.setDuration(timeInMillis);
        animator.start();
        // The first tick fires after one second, so the count starts one second lower. For
        // example, start(5000) reports 4, 3, 2 and 1 at seconds one to four, and release() runs
        // when the animation ends at five.
        remainingMillis = timeInMillis - 1000;
        invalidate();
        tick = new TimerTickRunnable(this);
        handler.postDelayed(tick, 1000);
    }

    /**
     * The animator calls this through the property name "nextAngleToDraw", so renaming it breaks
     * the animation.
     */
    public void setNextAngleToDraw(float angleToDraw) {
        this.angle = angleToDraw;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
