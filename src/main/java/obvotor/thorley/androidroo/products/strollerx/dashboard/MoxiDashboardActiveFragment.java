/*
 * Shows the live readings: showReading copies speed, distance, calories, elapsed time, battery and
 * light level from a DeviceSettings2 into views that ButterKnife binds in onCreateView. Until
 * onViewCreated sets viewCreated, showReading does nothing and setConnected only stores its flag,
 * which onViewCreated then applies. The listener and the unit preferences arrive only through
 * newInstance, so a fragment made with the empty constructor has neither.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.protocol.DeviceSettings2;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.strollerx.history.TripFormatter;
import obvotor.thorley.androidroo.products.strollerx.settings.SettingsPreferences;

import java.text.DecimalFormat;

public class MoxiDashboardActiveFragment extends Fragment
{
	private boolean viewCreated;
	protected TextView caloriesText, distanceUnitsText, speedUnitsText, milesText, mphText, timeText, connectionStatus, lightLevelText;
	protected View chargingView, controlsBar;
	protected MoxiBatteryView batteryView;
	protected TextView batteryPercentageText;
	protected MoxiLightingView lightingView;
	private boolean connected;
	private DashboardView listener;
	private SettingsPreferences settings;

	public MoxiDashboardActiveFragment()
	{
	}

	public void showReading(DeviceSettings2 settings)
	{
		if (viewCreated)
		{
			// Unit code 1 selects metric labels and leaves values unconverted; any other code
			// shows imperial labels and converts values to miles.
			boolean metric = this.settings.getUnits() == 1;
			caloriesText.setText(TripFormatter.formatCalories(settings.getSensorId()));
			mphText.setText(formatValue(settings.getCapacity(), 1, metric));
			milesText.setText(formatValue(settings.getFlowRate(), 2, metric));
			distanceUnitsText.setText(metric ? "KILOMETERS" : "MILES");
			speedUnitsText.setText(metric ? "KPH" : "MPH");
			chargingView.setVisibility(settings.getOffset() > 0 ? View.VISIBLE : View.GONE);

			// The interval is a count of seconds. Hours and minutes come from the Joda duration
			// and seconds from the raw count, so 3725 shows as 01:02:05.
			int registerIntervalTime = settings.getInterval();
			org.joda.time.Duration shiftDuration = org.joda.time.Seconds.seconds(registerIntervalTime).toStandardDuration();
			timeText.setText(String.format("%02d", shiftDuration.getStandardHours()) + ":" + String.format("%02d", shiftDuration.getStandardMinutes() % 60) + ":" + String.format("%02d", registerIntervalTime % 60));

			lightingView.updateLightIndicator(settings);
			batteryView.showBattery(settings, MoxiBatteryView.MotionState.ACTIVE);
			batteryPercentageText.setText(settings.getMode() + "%");
			// Status 0 shows OFF, 1 shows LOW and any other value HIGH.
			lightLevelText.setText(settings.getStatus() == 0 ? "OFF" : settings.getStatus() == 1 ? "LOW" : "HIGH");
		}
	}

	public static MoxiDashboardActiveFragment newInstance(DashboardView listener, SettingsPreferences settings)
	{
		MoxiDashboardActiveFragment instance = new MoxiDashboardActiveFragment();
		instance.listener = listener;
		instance.settings = settings;
		return instance;
	}

	/**
	 * Imperial values are multiplied by TripFormatter.KM_TO_MILES, then printed with at most
	 * numDecimals fraction digits and no trailing zeros: 3.456 with 2 digits gives 3.46, and 3.0
	 * gives 3.
	 */
	private String formatValue(float value, int numDecimals, boolean metric)
	{
		if (!metric)
		{
			value = value * TripFormatter.KM_TO_MILES;
		}

		DecimalFormat decimalFormat = new DecimalFormat("#.#");
		decimalFormat.setMaximumFractionDigits(numDecimals);
		return decimalFormat.format(value);
	}

	public void setConnected(boolean connected)
	{
		this.connected = connected;
		if (viewCreated)
		{
			if (connected)
			{
				controlsBar.setVisibility(View.VISIBLE);
				connectionStatus.setText("Connected");
			} else
			{
				controlsBar.setVisibility(View.INVISIBLE);
				connectionStatus.setText("Not Connected");
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.moxi_dashboard_active_fragment, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		// The fields are bound by now, so replaying setConnected applies a connection state that
		// was set before the view existed.
		viewCreated = true;
		lightingView.setDashView(listener);
		setConnected(connected);
	}
}
