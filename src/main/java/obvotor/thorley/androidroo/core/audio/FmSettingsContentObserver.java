/*
 * Content observer that forwards every change notification, whether self-caused or not, to one
 * FmSettingsListener. The Handler given to the constructor decides which thread onChange runs on.
 */
package obvotor.thorley.androidroo.core.audio;

import android.database.ContentObserver;
import android.os.Handler;

public class FmSettingsContentObserver extends ContentObserver
{
	private FmSettingsListener listener;

	public FmSettingsContentObserver(Handler handler, FmSettingsListener listener)
	{
		super(handler);
		this.listener = listener;
	}

	@Override
	public boolean deliverSelfNotifications()
	{
		return super.deliverSelfNotifications();
	}

	@Override
	public void onChange(boolean selfChange)
	{
		super.onChange(selfChange);
		listener.onSettingsChanged();
	}
}
