package obvotor.thorley.androidroo.products.strollerx.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.trips.model.Trip;

import obvotor.thorley.androidroo.international.R;

public class MoxiTripCircleView extends View
{
	// Fraction of each side left free around the circle; a smaller inset draws a larger circle.
	public static float DEFAULT_INSET = 0.25f;
	/**
	 * Has no initializer, so it is 0. LARGE trips therefore fill the view apart from the 2 px
	 * margin.
	 */
	public static float SMALL_INSET;
	public static float MEDIUM_INSET = 0.15f;
	private float inset = SMALL_INSET;

	public MoxiTripCircleView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setType(Integer type)
	{
		// Any type other than LARGE or MEDIUM uses DEFAULT_INSET.
		inset = type == Trip.TripType.ADVENTURE ? SMALL_INSET : type == Trip.TripType.OUTING ? MEDIUM_INSET : DEFAULT_INSET;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		// Each offset is taken from its own dimension. Width 200 with inset 0.25 gives left = 50.
		// The radius comes from the smaller side of the rect, so a view that is not square still draws a circle.
		int left = (int) (inset * getWidth());
		int top = (int) (inset * getHeight());

		Rect arcRect = new Rect(left + 2, top + 2, getWidth() - left - 2, getHeight() - top - 2);

		float cx = arcRect.centerX();
		float cy = arcRect.centerY();
		float radius = Math.min(arcRect.width(), arcRect.height()) / 2;

		Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
		circle.setColor(getResources().getColor(R.color.moxi_light_product_color));
		circle.setStyle(Paint.Style.FILL);
		canvas.drawCircle(cx, cy, radius, circle);
	}
}
