/*
 * Holds the connection-help screen that the activity shows from hideAll; its two buttons, wired by
 * the generated binding, call back into the DashboardView listener. The listener is set only by
 * newInstance, so a fragment made with the empty constructor has none.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class MoxiDashboardDeviceNotFoundFragment extends Fragment
{
	private DashboardView listener;

	public MoxiDashboardDeviceNotFoundFragment()
	{
	}

	public static MoxiDashboardDeviceNotFoundFragment newInstance(DashboardView listener)
	{
		MoxiDashboardDeviceNotFoundFragment instance = new MoxiDashboardDeviceNotFoundFragment();
		instance.listener = listener;
		return instance;
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.moxi_dashboard_device_not_found_fragment, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	/**
	 * The activity resets to STATIONARY, reconnects and shows the stationary fragment.
	 */
	protected void tryAgain()
	{
		listener.showReplaceBatteries();
	}

	/**
	 * The activity opens the troubleshooting fragment.
	 */
	protected void notWorking()
	{
		listener.showVeryLowBattery();
	}
}
