package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Measures the individual width of each character and the total label width.
 * Computes the offsets and compensations for drawing on arcs.
 */
public class ICSArcTextMeasurement {

    private final String text;
    private final Context context;
    private final Paint paint;
    private float spacing = 4f;
    private float[] charOffsets;
    private float totalWidth;
    private float scale = 1f;

    /**
     * charOffsets[i] is the advance from character i - 1 to i: the previous character's width plus
     * spacing. Index 0 is 0, so the last character's width is never counted. Widths 7 and 8 with 4
     * px spacing give [0, 11, 12] and total 23. Empty text gives an empty array and width 0.
     */
    public ICSArcTextMeasurement(String text, Context context, Paint paint) {
        this.text = text;
        this.context = context;
        this.paint = paint;
        this.charOffsets = new float[this.text.length()];
        if (this.text.length() > 0) {
            char[] charsInLabel = this.text.toCharArray();
            float pixelSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) spacing, this.context.getResources().getDisplayMetrics());
            totalWidth = 0f;
            charOffsets[0] = 0f;

            for (int i = 1; i < this.text.length(); i++) {
                char currentChar = charsInLabel[i - 1];
                float letterWidth = this.paint.measureText(String.valueOf(currentChar));
                charOffsets[i] = letterWidth + pixelSpacing;
                totalWidth += charOffsets[i];
            }
        }
    }

    /*
     * Offset of the label from the path, scaled from the given width.
     */
    public float computeStartOffset(float arcWidth) {
        // scale has no setter and stays 1, so this is 0.65 * arcWidth.
        return (arcWidth * scale) * .65f - computeCompensation(arcWidth);
    }

    public float[] getCharOffsets() {
        return charOffsets;
    }

    /*
     * Linear compensation that slides the label back towards the start;
     * it is zero while the scale is 1.
     */
    public float computeCompensation(float sweepAngle) {
        return sweepAngle * .25f * (1 - scale);
    }

    public float getTotalWidth() {
        return totalWidth;
    }
}
