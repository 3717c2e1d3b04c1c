/*
 * Draws the circular safety-check dashboard and tracks which arc button is highlighted while a
 * sweep animation runs. onDraw paints these layers in order: a radial background colored by the
 * current state, then each arc's outline, colored band and curved label, then the safety-check
 * centre through the helper view, and finally two bevel rings on top. As the progress listener, it
 * receives onStart, onProgress and onFinish. onProgress presses whichever arc contains the current
 * angle, sets the dashboard state and picks the centre image from the error and warnings that
 * animateToResult or startNormalAnimation stored. setState passes the state to registered
 * listeners and to the helper, and onDraw reads it for the background colors.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;
import android.util.AttributeSet;
import android.view.View;

import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ICSArcReactorView extends View implements ICSDashboardSafetyCheckProgressListener {

    /**
     * Helper that owns the sweep animation and the centre image; onDraw paints it by calling
     * drawSafetyCheck rather than laying it out as a child view.
     */
    private ICSDashboardSafetyCheckView safetyCheckView;
    /**
     * Every listener here is told about each setState call, in registration order; a listener
     * added twice is called twice.
     */
    private List<ICSStateListener> stateListeners = new ArrayList<ICSStateListener>();
    /**
     * The list index matters: animateToResult uses the position of the error arc to compute the
     * sweep's target angle and duration, and reads index 0 for the angle offset.
     */
    private List<ICSClickableArc> arcButtons = new ArrayList<ICSClickableArc>();
    private ICSArcSketcher sketcher;
    /**
     * The arc the sweep currently presses. It is null before the first hit, after onStart and
     * after onFinish.
     */
    private ICSClickableArc activeArc;
    /**
     * Starts DISABLED, so draws use the disabled gradient until setState is first called.
     */
    private ICSDashboardStates state = ICSDashboardStates.DISABLED;
    private ICSDashboardErrors error = ICSDashboardErrors.NO_ERROR;
    /**
     * Per-arc warnings from the last animateToResult. The caller's map is kept by reference;
     * startNormalAnimation replaces it with a new empty map instead of clearing it.
     */
    private Map<ICSClickableArc, ICSDashboardWarnings> warnings = new HashMap<ICSClickableArc, ICSDashboardWarnings>();
    /**
     * The arc flagged by the last result. onProgress marks it ERROR when the sweep reaches it, and
     * onFinish leaves it pressed.
     */
    private ICSClickableArc errorArc;
    /**
     * Ring thickness in pixels: 17 dp converted with the display density, for example 34 px at
     * density 2.
     */
    private int strokeWidth;
    /**
     * Shared by every arc outline and band in onDraw; its color, width and style are set again
     * before each path is drawn.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ICSArcReactorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, context.getResources().getDisplayMetrics());
        // The sketcher insets every arc by this full stroke width, which keeps the arcs inside the
        // outer bevel ring that onDraw strokes half a stroke in from the edge.
        sketcher = new ICSArcSketcher(strokeWidth);
        safetyCheckView = new ICSDashboardSafetyCheckView(context, this, this);
    }

    /**
     * Releases the press on the last error arc without changing its arc state or clearing the
     * reference. It must run before errorArc is set to null, or that arc stays pressed.
     */
    private void clearErrorArcPress() {
        if (errorArc != null)
            errorArc.buttonState = ICSClickableArc.ButtonStates.DEFAULT;
    }

    @Override
    public void onStart() {
        // Clearing the active arc makes the first onProgress of a new sweep treat its arc as a
        // change, so that arc gets pressed and the centre image is set.
        activeArc = null;
    }

    @Override
    public void onProgress(float angle) {
        ICSClickableArc selected = null;

        // Every arc is tested with no early exit, so where ranges overlap, the last match in list
        // order wins.
        for (int i = 0; i < arcButtons.size(); i++) {
            ICSClickableArc button = arcButtons.get(i);
            if (button.containsAngle(angle)) selected = button;
        }

        // While the angle stays inside the same arc nothing changes except the invalidate at the
        // end.
        if (this.activeArc != selected) {

            // Arcs in WARNING keep the press that animateToResult gave them, so moving off them
            // does not release them.
            if (this.activeArc != null && this.activeArc.getArcState() != ICSDashboardStates.WARNING) {
                activeArc.buttonState = ICSClickableArc.ButtonStates.DEFAULT;
            }

            if (selected != null) {
                ICSDashboardStates arcState;

                // An error outranks a warning on the same arc. Warning arcs keep the WARNING state
                // set in animateToResult, so only the error and normal branches write the arc
                // state.
                if (errorArc == selected) {
                    selected.setArcState(ICSDashboardStates.ERROR);
                    arcState = ICSDashboardStates.ERROR;
                } else if (warnings.containsKey(selected)) {
                    arcState = ICSDashboardStates.WARNING;
                } else {
                    selected.setArcState(ICSDashboardStates.NORMAL);
                    arcState = ICSDashboardStates.NORMAL;
                }

                // The dashboard color is pushed to listeners and the helper before the arc is
                // marked pressed and stored as active.
                setState(arcState);
                selected.buttonState = ICSClickableArc.ButtonStates.PRESSED;
                this.activeArc = selected;

                ICSClickableArcSettings.ButtonActions action = this.activeArc.getSettings().getAction();
                Context context = getContext();

                int drawableId;
                // warning is null when the arc has no entry, leaving only the error check or the
                // normal image. Example: the SIZING arc with CHILD_UPDATE_WARNING and error
                // NO_ERROR shows the child update warning image.
                ICSDashboardWarnings warning = warnings.get(activeArc);
                ICSDashboardErrors error = this.error;

                // An error changes the image only when it matches the arc's action. CARRIER always
                // shows its normal image, and an action without a case falls to the verified
                // image.
                switch (action) {
                    case LATCHES:
                        if (error == ICSDashboardErrors.LATCH_ERROR)
                            drawableId = R.drawable.ics_dashboard_safety_check_latch_error_image;
                        else
                            drawableId = R.drawable.ics_dashboard_safety_check_latch_normal_image;

                        break;

                    case TENSION:
                        if (error == ICSDashboardErrors.TENSION_ERROR)
                            drawableId = R.drawable.ics_dashboard_safety_check_tension_error_image;
                        else
                            drawableId = R.drawable.ics_dashboard_safety_check_tension_normal_image;

                        break;

                    case CARRIER:
                        drawableId = R.drawable.ics_dashboard_safety_check_carrier_normal_image;

                        break;

                    case SIZING:
                        if (error == ICSDashboardErrors.CHILD_OUTGROW_ERROR)
                            drawableId = R.drawable.ics_dashboard_safety_check_child_error_image;
                        else if (warning == ICSDashboardWarnings.CHILD_ADD_WARNING)
                            drawableId = R.drawable.ics_dashboard_safety_check_child_add_warning_image;
                        else if (warning == ICSDashboardWarnings.CHILD_UPDATE_WARNING)
                            drawableId = R.drawable.ics_dashboard_safety_check_child_update_warning_image;
                        else if (warning == ICSDashboardWarnings.CHILD_HARNESS_ADJUST_WARNING)
                            drawableId = R.drawable.ics_dashboard_safety_check_child_adjust_warning_image;
                        else
                            drawableId = R.drawable.ics_dashboard_safety_check_child_normal_image;

                        break;

                    case LEVEL:
                        if (error == ICSDashboardErrors.LEVEL_ERROR)
                            drawableId = R.drawable.ics_dashboard_safety_check_level_error_image;
                        else
                            drawableId = R.drawable.ics_dashboard_safety_check_level_normal_image;

                        break;

                    case BATTERY:
                        if (error == ICSDashboardErrors.BATTERY_ERROR)
                            drawableId = R.drawable.ics_dashboard_safety_check_battery_error_image;
                        else if (warning == ICSDashboardWarnings.BATTERY_WARNING)
                            drawableId = R.drawable.ics_dashboard_safety_check_battery_warning_image;
                        else
                            drawableId = R.drawable.ics_dashboard_safety_check_battery_normal_image;

                        break;

                    default:
                        drawableId = R.drawable.ics_dashboard_safety_check_verified_normal_image;
                }

                safetyCheckView.setCenterDrawable(context.getResources().getDrawable(drawableId));
            } else {
                // When no arc lies under the angle, the method returns without invalidate and
                // activeArc keeps its old value.
                return;
            }
        }

        invalidate();
    }

    /**
     * Stores the result and starts a sweep that stops on the error arc, or runs the full circle
     * when errorArc is null. It needs a non-empty arcButtons, because index 0 is read, and a
     * non-null warnings map.
     */
    public void animateToResult(ICSClickableArc errorArc, ICSDashboardErrors error, Map<ICSClickableArc, ICSDashboardWarnings> warnings) {
        // Example: with six arcs of sweep 60, arcOffset is 55.
        int arcOffset = arcButtons.get(0).getSweepAngle() - 5;
        this.error = error;
        this.warnings = warnings;
        int arcAngle;
        int startAngle;

        if (errorArc != null) {
            startAngle = 0;
            arcAngle = 0;
            for (int i = 0; i < arcButtons.size(); i++) {
                if (arcButtons.get(i) == errorArc) {
                    startAngle = i;
                    // The target is the offset plus one equal share of the circle for each arc
                    // before the error arc: six arcs with the error at index 2 give 55 + 60 * 2 =
                    // 175. If errorArc is not in the list, startAngle and arcAngle both stay 0.
                    arcAngle = arcOffset + Math.round(360f / arcButtons.size()) * startAngle;
                    break;
                }
            }
        } else {
            // With no error the sweep covers the full circle and counts as reaching the last arc,
            // so the duration below comes to the full 6000 ms.
            arcAngle = 360;
            startAngle = arcButtons.size() - 1;
        }

        if (this.warnings.size() > 0) {
            // Warning arcs are pressed and set to WARNING before the sweep starts; null keys are
            // skipped.
            for (Map.Entry<ICSClickableArc, ICSDashboardWarnings> warning : warnings.entrySet()) {
                if (warning.getKey() != null) {
                    warning.getKey().buttonState = ICSClickableArc.ButtonStates.PRESSED;
                    warning.getKey().setArcState(ICSDashboardStates.WARNING);
                }
            }
        }

        this.errorArc = errorArc;
        this.safetyCheckView.setNextAngleToDraw(1);
        // The duration scales with how far through the list the sweep stops: index 2 of 6 gives
        // 6000 * 3 / 6 = 3000 ms.
        float slowdownTime = (6000f * ((startAngle + 1f) / arcButtons.size()));
        safetyCheckView.animateTo(Math.round(slowdownTime), arcAngle);
        // Reset to normal state first
        setState(ICSDashboardStates.NORMAL);

        // Only the arc at index 0 is marked as the error right away, and the dashboard then turns
        // ERROR after the reset to NORMAL. Any other error arc gets its ERROR state when
        // onProgress reaches it.
        if (this.errorArc == arcButtons.get(0)) {
            this.errorArc.buttonState = ICSClickableArc.ButtonStates.PRESSED;
            this.errorArc.setArcState(ICSDashboardStates.ERROR);
            setState(ICSDashboardStates.ERROR);
        }

        invalidate();
    }

    public void addStateListener(ICSStateListener stateListener) {
        stateListeners.add(stateListener);
    }

    @Override
    public void onFinish() {
        // The error arc and warning arcs stay pressed after the sweep so the result stays visible;
        // any other active arc is released.
        if (activeArc != null && activeArc != errorArc && activeArc.getArcState() != ICSDashboardStates.WARNING)
            activeArc.buttonState = ICSClickableArc.ButtonStates.DEFAULT;
        activeArc = null;
        // The dashboard returns to NORMAL with the verified centre image even after an error
        // result; only the arc highlights keep showing the result.
        setState(ICSDashboardStates.NORMAL);
        safetyCheckView.setCenterDrawable(getResources().getDrawable(R.drawable.ics_dashboard_safety_check_verified_normal_image));
        invalidate();
    }

    public void startNormalAnimation() {
        // clearErrorArcPress reads errorArc, so it has to run before the field is set to null.
        clearErrorArcPress();
        errorArc = null;
        error = ICSDashboardErrors.NO_ERROR;
        warnings = new HashMap<ICSClickableArc, ICSDashboardWarnings>();
        safetyCheckView.setState(ICSDashboardStates.NORMAL);
        safetyCheckView.setNextAngleToDraw(1);
        // A full 360-degree sweep over 6000 ms, the same duration animateToResult gives a result
        // with no error.
        safetyCheckView.animateTo(6000L, 360);
        setState(ICSDashboardStates.NORMAL);
    }

    public void showDisconnected() {
        // All three show methods follow the same order: stop the sweep, release the error arc,
        // switch to DISABLED, then swap the centre image. errorArc, error and warnings are left as
        // they were.
        safetyCheckView.cancelAnimation();
        clearErrorArcPress();
        setState(ICSDashboardStates.DISABLED);
        safetyCheckView.setCenterDrawable(getResources().getDrawable(R.drawable.ics_safety_check_disconnected));
        invalidate();
    }

    public void showCarrierPlaceholder() {
        safetyCheckView.cancelAnimation();
        clearErrorArcPress();
        setState(ICSDashboardStates.DISABLED);
        safetyCheckView.setCenterDrawable(getResources().getDrawable(R.drawable.ics_dashboard_place_carrier_grey));
        invalidate();
    }

    public void showUninstalled() {
        safetyCheckView.cancelAnimation();
        clearErrorArcPress();
        setState(ICSDashboardStates.DISABLED);
        safetyCheckView.setCenterDrawable(getResources().getDrawable(R.drawable.ics_dashboard_safety_check_uninstalled_image));
        invalidate();
    }

    /**
     * The list is stored by reference, not copied. An empty list makes animateToResult throw when
     * it reads index 0.
     */
    public void setArcButtons(List<ICSClickableArc> arcs) {
        this.arcButtons = arcs;
    }

    /**
     * The field is set before the listeners are notified. This method does not invalidate, so
     * callers redraw themselves.
     */
    public void setState(ICSDashboardStates state) {
        this.state = state;

        for (ICSStateListener listener : stateListeners) {
            listener.setState(state);
        }

        safetyCheckView.setState(state);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        // Example: a width of 1000 px gives a 710 px safety-check area with checkOffset 290.
        int checkSize = (int) (w * .71f);
        int checkOffset = w - checkSize;
        // Geometry is recomputed from the width on every draw; the height is never used for the
        // circle, so the view is treated as square.
        sketcher.setSize(getWidth());

        // Insetting by half the stroke keeps the edge ring inside the view: with a 34 px stroke
        // the background disc spans 17 to width - 17.
        int offset = strokeWidth / 2;
        Paint radial = new Paint(Paint.ANTI_ALIAS_FLAG);
        float left = offset;
        float top = offset;
        float right = getWidth() - offset;
        float bottom = getWidth() - offset;
        RectF dashBackground = new RectF(left, top, right, bottom);
        float centerX = dashBackground.centerX();
        float centerY = dashBackground.centerY();

        // Integer half of the width, then 76 % of it: a width of 1000 gives a gradient radius of
        // 380, the same 0.76 ratio the sketcher uses for its inner radius.
        float diameter = getWidth() / 2;
        float radiusMultiplier = .76f;
        float radius = diameter * radiusMultiplier;
        Context context = getContext();
        int colors[];

        switch (state) {
            case DISABLED:
                colors = new int[]{
                        context.getResources().getColor(R.color.car_seat_dashboard_center_background_radial_disabled_start),
                        context.getResources().getColor(R.color.car_seat_dashboard_center_background_radial_disabled_end)
                };
                break;

            case ERROR:
                colors = new int[]{
                        context.getResources().getColor(R.color.car_seat_dashboard_center_background_radial_error_start),
                        context.getResources().getColor(R.color.car_seat_dashboard_center_background_radial_error_end)
                };
                break;

            case WARNING:
                colors = new int[]{
                        context.getResources().getColor(R.color.car_seat_dashboard_center_background_radial_warning_start),
                        context.getResources().getColor(R.color.car_seat_dashboard_center_background_radial_warning_end)
                };
                break;

            case NORMAL:
                colors = new int[]{
                        context.getResources().getColor(R.color.car_seat_dashboard_center_background_radial_normal_start),
                        context.getResources().getColor(R.color.car_seat_dashboard_center_background_radial_normal_end)
                };
                break;

            default:
                colors = null;
        }
        // CLAMP keeps the end color beyond the radius, so the disc outside the gradient radius is
        // filled with it.
        RadialGradient radialShader = new RadialGradient(centerX, centerY, radius, colors, null, Shader.TileMode.CLAMP);
        radial.setShader(radialShader);
        // A full 360-degree sweep with useCenter set draws a filled disc.
        canvas.drawArc(dashBackground, 0, 360f, true, radial);

        /********* LabelViews ********/
        for (ICSClickableArc button : arcButtons) {
            // Setup arc button shape
            Path arcPath;

            // Reversed arcs get a path traced in the opposite direction, which flips the way
            // drawTextOnPath lays out their label.
            if (button.isReversed()) {
                arcPath = sketcher.buildReversedArcPath(button.getStartAngle(), button.getEndAngle(), button.getSweepAngle());
            } else {
                arcPath = sketcher.buildArcPath(button.getStartAngle(), button.getEndAngle(), button.getSweepAngle());
            }
            // Draw arc button
            int strokeColor = button.getStrokeColor();// determines state pressed or not
            paint.setColor(strokeColor);
            // The outline is a fixed 2 dp, while the band drawn next is stroked at the full ring
            // width.
            paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getContext().getResources().getDisplayMetrics()));//button outline width
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(arcPath, paint);


            Path labelPath = sketcher.buildStrokeArcPath(button.getStartAngle(), button.getSweepAngle());
            int backgroundColor = button.getBackgroundColor();
            paint.setColor(backgroundColor);
            paint.setStrokeWidth(sketcher.getRingWidth());
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(labelPath, paint);

            // The label is centred against the arc length at the ring's middle radius, for example
            // about 460.8 px for a 60-degree sweep at radius 440.
            float arcLength = sketcher.toArcLength((float) button.getSweepAngle());
            button.drawLabelOnPath(canvas, arcPath, sketcher.getRingWidth(), arcLength);
        }

        /********* Safety Check Draw ********/
        safetyCheckView.drawSafetyCheck(canvas, checkSize, checkOffset);

        /******* Inner Shadow Begin **************/
        Paint shadow = new Paint(Paint.ANTI_ALIAS_FLAG);
        int innerColors[] = new int[]{
                getResources().getColor(R.color.car_seat_dashboard_bevel_radial_start),
                getResources().getColor(R.color.car_seat_dashboard_bevel_radial_end)
        };
        float fractionsInner[] = new float[]{0.47f, 0.92f};
        float shadowLeft = offset;
        float shadowTop = offset;
        float shadowRight = getWidth() - offset;
        float shadowBottom = getWidth() - offset;
        RectF shadowBounds = new RectF(shadowLeft, shadowTop, shadowRight, shadowBottom);

        // The gradient runs from near the bottom-left toward the top-right, and MIRROR repeats it
        // beyond those points, so the edge ring is shaded unevenly around the circle.
        LinearGradient gradient = new LinearGradient(0f, getHeight() * .9f, getWidth() * .9f, 0f, innerColors,
                fractionsInner, Shader.TileMode.MIRROR);
        shadow.setShader(gradient);
        // The ring is 78 % of the stroke wide and centred half a stroke in, so it covers about
        // 0.11 to 0.89 strokes from the edge.
        shadow.setStrokeWidth(strokeWidth * .78f);
        shadow.setStyle(Paint.Style.STROKE);

        canvas.drawArc(shadowBounds, 270, 360, false, shadow);
        /******* Inner Shadow Finish **************/


        /******* Inner inline shadow Begin **************/
        float innerFractions[] = new float[]{0.3f, 0.45f};
        int innerShadowColors[] = new int[]{
                getResources().getColor(R.color.car_seat_dashboard_inner_bevel_radial_start),
                getResources().getColor(R.color.car_seat_dashboard_inner_bevel_radial_end)
        };

        Paint innerShadow = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Inset by 1.78 half-strokes, for example 30.26 px for a 34 px stroke, which places this
        // thin ring inside the outer one; it is drawn last, on top.
        float innerLeft = offset + (offset * .78f);
        float innerTop = offset + (offset * .78f);
        float innerRight = getWidth() - innerLeft;
        float innerBottom = getWidth() - innerLeft;
        RectF innerBounds = new RectF(innerLeft, innerTop, innerRight, innerBottom);


        LinearGradient innerGradient = new LinearGradient(getWidth() * .7f, 0f, getWidth() * .85f, getHeight(),
                innerShadowColors, innerFractions, Shader.TileMode.MIRROR);

        innerShadow.setShader(innerGradient);
        innerShadow.setStrokeWidth(strokeWidth * 0.22000003f);
        innerShadow.setStyle(Paint.Style.STROKE);
        canvas.drawArc(innerBounds, 270, 360, false, innerShadow);
        /******* Inner inline shadow Finish **************/
    }
}
