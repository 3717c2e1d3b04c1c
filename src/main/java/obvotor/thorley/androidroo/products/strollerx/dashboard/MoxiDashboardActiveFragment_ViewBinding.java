/*
 * Fills the fragment's view fields from its inflated layout; ButterKnife.bind in onCreateView
 * finds this class by the fragment's class name and passes the root view to this constructor. Each
 * view is looked up by resource id, so a removed or renamed id in the layout makes binding fail
 * instead of leaving a null field.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import obvotor.thorley.androidroo.international.R;

public class MoxiDashboardActiveFragment_ViewBinding<T extends MoxiDashboardActiveFragment> implements Unbinder
{
	public MoxiDashboardActiveFragment_ViewBinding(T target, View source)
	{
		// findRequiredViewAsType throws when the id is absent or the view has another type; the
		// quoted text names the field in that error.
		target.caloriesText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calories_text, "field 'caloriesText'", TextView.class);
		target.distanceUnitsText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.distance_units_text, "field 'distanceUnitsText'", TextView.class);
		target.speedUnitsText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.speed_units_text, "field 'speedUnitsText'", TextView.class);
		target.mphText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mph_text, "field 'mphText'", TextView.class);
		target.milesText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.miles_text, "field 'milesText'", TextView.class);
		// chargingView and controlsBar are only shown or hidden, so the untyped lookup is enough.
		target.chargingView = butterknife.internal.Utils.findRequiredView(source, R.id.charging_view, "field 'chargingView'");
		target.batteryView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.battery_view, "field 'batteryView'", MoxiBatteryView.class);
		target.batteryPercentageText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.battery_percentage_text, "field 'batteryPercentageText'", TextView.class);
		target.timeText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
		target.lightingView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lighting_view, "field 'lightingView'", MoxiLightingView.class);
		target.controlsBar = butterknife.internal.Utils.findRequiredView(source, R.id.controls_bar, "field 'controlsBar'");
		target.connectionStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.connection_status, "field 'connectionStatus'", TextView.class);
		target.lightLevelText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.light_level_text, "field 'lightLevelText'", TextView.class);
	}

	/**
	 * Nothing is cleared here, so the fields keep their views after unbind.
	 */
	@Override
	public void unbind()
	{
	}
}
