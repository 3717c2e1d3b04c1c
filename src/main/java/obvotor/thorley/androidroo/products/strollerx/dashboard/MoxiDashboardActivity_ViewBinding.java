/*
 * Binds the activity's notificationIcon field to the required notification_icon view, failing if
 * the layout lacks it; unbind leaves the field set.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.view.View;

import butterknife.Unbinder;

import obvotor.thorley.androidroo.international.R;

public class MoxiDashboardActivity_ViewBinding<T extends MoxiDashboardActivity> implements Unbinder
{
	public MoxiDashboardActivity_ViewBinding(T target, View source)
	{
		target.notificationIcon = butterknife.internal.Utils.findRequiredView(source, R.id.notification_icon, "field 'notificationIcon'");
	}

	@Override
	public void unbind()
	{
	}
}
