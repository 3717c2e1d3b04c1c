package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.content.Context;
import android.util.AttributeSet;

import app.protocol.DeviceSettings2;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FmImageView;

public class MoxiBatteryView extends FmImageView
{

	public MoxiBatteryView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// The dead icon stays until the first showBattery call.
		setImageResource(R.drawable.moxi_battery_view_dead_icon);
	}

	public void showBattery(DeviceSettings2 settings, MotionState motionState)
	{
		//Set the image source based on if the Moxi is currently charging and the battery percentage
		int batteryPercentage = settings.getMode();
		// Charging wins over percentage. Otherwise below 20 shows dead, 20 to 49 low, 50 to 79
		// medium, 80 and up full; for example 50 shows medium and 80 shows full.
		setImageResource(
			settings.getOffset() > 0 ? R.drawable.moxi_battery_view_charging_icon :

				(batteryPercentage < 20 ? R.drawable.moxi_battery_view_dead_icon :
					(batteryPercentage < 50 ? R.drawable.moxi_battery_view_low_icon :
						(batteryPercentage < 80 ? R.drawable.moxi_battery_view_medium_icon : R.drawable.moxi_battery_view_full_icon))));
		//Set the color based on if the moxi is moving or not.
		setCustomBackgroundColor(getResources().getColor(motionState == MotionState.STATIONARY ? R.color.moxi_trips_text_color : R.color.moxi_light_product_color));
		invalidate();
	}

	public enum MotionState
	{
		STATIONARY, ACTIVE
	}
}
