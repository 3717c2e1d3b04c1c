/*
 * Keeps the Activity and download listener passed at construction and combines them into a new
 * FirmwareDownloader each time the provider method is called, so callers never share one instance.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import android.app.Activity;

import app.device.sensor.FirmwareDownloadListener;
import app.device.sensor.FirmwareDownloader;

public class ICSSettingsModule
{
   private Activity activity;
   private FirmwareDownloadListener listener;

   public ICSSettingsModule(Activity activity, FirmwareDownloadListener listener)
   {
      this.activity = activity;
      this.listener = listener;
   }

   FirmwareDownloader provideFirmwareDownloadService()
   {
      return new FirmwareDownloader(activity, "car seat", "16", listener);
   }
}
