/*
 * Draws a triangle filled in the car seat colour with a white bold "!" centred inside it, all
 * scaled to the view's size.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import obvotor.thorley.androidroo.international.R;

public class ICSShowVehicleInfoErrorTriangle extends View {
	
	public ICSShowVehicleInfoErrorTriangle(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
			
		// draw triangle
		float height = this.getHeight() - 2;
		int width = this.getWidth();
		// This is integer division, so a width of 101 gives a middle of 50.
		float middle = width / 2;
		
		float textXaxis = middle;
		// Text size is 60% of the height and the baseline sits at 80%: a 100 pixel view draws a 60
		// pixel "!" with its baseline at 80.
		float textYaxis = this.getHeight() * 0.8f;
		
		Path path = new Path();
		path.moveTo(2.0f,height);
		path.lineTo(middle, 2.0f);
		// The left corner is inset by 2, while the right corner reaches the full width.
		path.lineTo(width, height);
		path.lineTo(2.0f, height);
		path.close();
		
		// load the "car seat color" from resources
		int triangleColor = getResources().getColor(R.color.car_seat_product_color);
		
		// paint the triangle
		Paint paintTriangle = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintTriangle.setColor(triangleColor);
		paintTriangle.setStyle(Paint.Style.FILL_AND_STROKE);
		
		canvas.drawPath(path, paintTriangle);

		// draw the error character
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(0xffffffff);
		paint.setTextSize(this.getHeight() * 0.6f);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);

		// set the font
		Typeface centuryBoldFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/CenturyGothicStd-Bold.ttf");
		paint.setTypeface(centuryBoldFont);

		canvas.drawText("!", textXaxis, textYaxis, paint);
	}
}
