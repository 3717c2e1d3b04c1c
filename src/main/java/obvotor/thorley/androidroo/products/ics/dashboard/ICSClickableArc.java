/*
 * Models one dashboard arc button: its settings, whether it is drawn reversed, its pressed flag
 * and its dashboard state, from which it derives colors and a curved label. ICSArcReactorView sets
 * buttonState and the arc state, asks for stroke and background colors, tests angles with
 * containsAngle and has the arc draw its label along its path. Letter positions come from an
 * ICSArcTextMeasurement built once in the constructor with the arc's text paint.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.TypedValue;

import obvotor.thorley.androidroo.international.R;

/**
 * Uses Canvas.drawTextOnPath to draw curved labels, with reversed text for some arcs.
 * Used by the {@link ICSArcReactorView} to build the arc paths and label offsets.
 */
public class ICSClickableArc {

    protected ICSDashboardStates arcState = ICSDashboardStates.NORMAL;
    protected enum ButtonStates {DEFAULT, PRESSED}
    protected boolean reversed;
    protected Context context;
    protected Paint paint;
    /**
     * Starts as null, and null counts as not pressed in every color check.
     */
    protected ButtonStates buttonState;
    protected ICSClickableArcSettings settings;
    protected int defaultColor = Color.BLACK;
    protected final ICSArcTextMeasurement measurement;

    public ICSClickableArc(Context context, ICSClickableArcSettings settings, boolean reversed) {
        this.settings = settings;
        this.context = context;
        this.reversed = reversed;
        this.defaultColor = context.getResources().getColor(R.color.car_seat_inactive_text_color);
        Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        activePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        activePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, this.context.getResources().getDisplayMetrics()));
        activePaint.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/CenturyGothicStd-Bold.ttf"));
        activePaint.setLinearText(false);

        this.paint = activePaint;
        // The measurement uses this paint after its size and typeface are set, so the letter
        // widths match what drawLabelOnPath draws.
        this.measurement = new ICSArcTextMeasurement(this.settings.getLabel(), context, updatePaintColor());
    }

    public void drawLabelOnPath(Canvas canvas, Path path, float strokeWidth, float arcLength) {
        char[] chars = getLabel().toCharArray();
        float initialOffset;
        // The offset from the path is 0.65 of the ring width while the measurement's scale is 1,
        // for example 78 px for a 120 px ring. Reversed arcs get -78 + 30 = -48 because their path
        // runs the other way.
        initialOffset = measurement.computeStartOffset(strokeWidth);
        if (isReversed()) {
            initialOffset = -initialOffset + (strokeWidth * 0.25f);
        }

        // The start position centres the measured width within the arc length using a 2.25
        // divisor, and each letter then advances by the previous letter's width plus spacing.
        // Example: a 460.8 px arc with a 200 px measured width starts at about 115.9 px.
        float charOffset = ((arcLength - measurement.getTotalWidth()) / 2.25f);
        for (int i = 0; i < chars.length; i++) {
            charOffset += measurement.getCharOffsets()[i];
            char currentChar = chars[i];
            // Letters are drawn one at a time so each one gets the custom spacing.
            canvas.drawTextOnPath(String.valueOf(currentChar), path, charOffset, initialOffset, updatePaintColor());
        }

    }

    /**
     * Sets the color on the shared paint and returns it: white in every active state, the inactive
     * color when disabled.
     */
    public Paint updatePaintColor() {
        int id;

        switch (arcState) {
            case NORMAL:
                id = R.color.white;
                break;

            case WARNING:
                id = R.color.white;
                break;

            case ERROR:
                id = R.color.white;
                break;

            case DISABLED:
                id = R.color.car_seat_inactive_text_color;
                break;

            default:
                id = R.color.car_seat_product_color;
        }

        paint.setColor(context.getResources().getColor(id));
        return paint;
    }

    public int getBackgroundColor() {
        int id;

        // Pressed arcs fill with the state color from ICSDashboardResourceLookup; released arcs
        // use a neutral background unless they are disabled.
        if (buttonState == ButtonStates.PRESSED) {
            return getStateColor();
        } else {
            switch (arcState) {
                case NORMAL:
                case WARNING:
                case ERROR:
                    id = R.color.car_seat_inactive_background_color;
                    break;

                case DISABLED:
                    id = R.color.car_seat_disabled_background_color;
                    break;

                default:
                    id = R.color.car_seat_product_color;
                    break;
            }
        }

        return context.getResources().getColor(id);
    }

    public boolean containsAngle(float angle) {
        // This wrap test uses the angles, not the reversed field. A start below end means the arc
        // wraps past 0: start 30 and end 330 contain 10 and 350 but not 180. Otherwise the range
        // is exclusive, end < angle < start: start 90 and end 30 contain 60 but not 30 or 90.
        boolean reversed = getStartAngle() - getEndAngle() < 0;

        if (reversed) {
            return angle < getStartAngle() || angle > getEndAngle();
        } else {
            return getStartAngle() > angle && getEndAngle() < angle;
        }
    }

    public void setArcState(ICSDashboardStates arcState) {
        this.arcState = arcState;
    }

    public int getStateColor() {
        return ICSDashboardResourceLookup.colorFor(context, arcState);
    }

    public int getEndAngle() {
        return settings.getEndAngle();
    }

    public int getStrokeColor() {
        return (buttonState == ButtonStates.PRESSED) ? getStateColor() : defaultColor;
    }

    public ICSClickableArcSettings getSettings() {
        return settings;
    }

    public int getStartAngle() {
        return settings.getStartAngle();
    }

    public ICSDashboardStates getArcState() {
        return arcState;
    }

    public int getSweepAngle() {
        return settings.getSweepAngle();
    }

    public String getLabel() {
        return settings.getLabel();
    }

    public boolean isReversed() {
        return reversed;
    }
}
