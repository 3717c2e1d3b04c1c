/*
 * Uses as its background a rectangle PaintDrawable painted by a shader from
 * RadialGradientShaderFactory; the drawable asks the factory for a new shader whenever its size
 * changes.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MoxiDashboardRadialBackground extends RelativeLayout
{
	public MoxiDashboardRadialBackground(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		PaintDrawable drawable = new PaintDrawable();
		drawable.setShape(new RectShape());
		drawable.setShaderFactory(new RadialGradientShaderFactory(getContext()));
		setBackground(drawable);
	}
}
