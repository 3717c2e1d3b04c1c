/*
 * Wraps an ICSSettingsModule behind the Factory interface, so that each get() asks the module for
 * a new downloader.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import dagger.internal.Factory;

import app.device.sensor.FirmwareDownloader;

public final class ICSSettingsModule_ProvideFirmwareDownloadServiceFactory implements
      Factory<FirmwareDownloader>
{
   private final ICSSettingsModule module;

   public ICSSettingsModule_ProvideFirmwareDownloadServiceFactory(ICSSettingsModule module)
   {
      this.module = module;
   }

   @Override
   public FirmwareDownloader get()
   {
      FirmwareDownloader downloader = module.provideFirmwareDownloadService();
      // A null downloader from the module is turned into an exception here rather than being
      // returned to the caller.
      dagger.internal.Preconditions.checkNotNull(downloader,
            "Cannot return null from a non-@Nullable @Provides method");
      return downloader;
   }
}
