/*
 * Wires the try-again and not-working buttons of the device-not-found layout to the fragment's
 * methods; a missing button id makes binding fail.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.view.View;

import butterknife.Unbinder;

import obvotor.thorley.androidroo.international.R;

public class MoxiDashboardDeviceNotFoundFragment_ViewBinding<T extends MoxiDashboardDeviceNotFoundFragment> implements Unbinder
{

	public MoxiDashboardDeviceNotFoundFragment_ViewBinding(final T target, View source)
	{
		// DebouncingOnClickListener ignores clicks that follow another before the main loop runs
		// again, so a quick double tap calls tryAgain once.
		butterknife.internal.Utils.findRequiredView(source, R.id.try_again_button, "method 'tryAgain'").setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.tryAgain();
			}
		});
		butterknife.internal.Utils.findRequiredView(source, R.id.not_working_button, "method 'notWorking'").setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.notWorking();
			}
		});
	}

	@Override
	public void unbind()
	{
	}
}
