/*
 * Single-method callback that FmSettingsContentObserver calls whenever an observed setting
 * changes.
 */
package obvotor.thorley.androidroo.core.audio;

public interface FmSettingsListener
{
	public void onSettingsChanged();
}
