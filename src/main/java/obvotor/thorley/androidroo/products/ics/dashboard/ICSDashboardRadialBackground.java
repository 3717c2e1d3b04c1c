/*
 * Layout whose background is a rectangle painted with a radial gradient chosen by dashboard state.
 * The shader factory fixes the state when it is created, so the drawable is rebuilt at
 * construction and again on every setState call.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ICSDashboardRadialBackground extends RelativeLayout implements ICSStateListener {

    /**
     * Starts as NORMAL so the drawable built in the constructor uses the normal colours.
     */
    private ICSDashboardStates state = ICSDashboardStates.NORMAL;

    public ICSDashboardRadialBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(createBackgroundDrawable());
    }

    private PaintDrawable createBackgroundDrawable() {
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(new ICSDashboardRadialBackgroundShader(getContext(), state));
        return paintDrawable;
    }

    @Override
    public void setState(ICSDashboardStates state) {
        this.state = state;
        setBackground(createBackgroundDrawable());
    }
}
