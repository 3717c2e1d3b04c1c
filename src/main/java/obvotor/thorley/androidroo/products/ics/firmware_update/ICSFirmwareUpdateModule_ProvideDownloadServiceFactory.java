/*
 * Provides a firmware downloader through the module's downloadService, which builds a new
 * downloader for every get call.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

import app.device.sensor.FirmwareDownloader;

public final class ICSFirmwareUpdateModule_ProvideDownloadServiceFactory implements Factory<FirmwareDownloader> {
  private final ICSFirmwareUpdateModule module;

  public ICSFirmwareUpdateModule_ProvideDownloadServiceFactory(ICSFirmwareUpdateModule module) {
    this.module = module;
  }

  @Override
  public FirmwareDownloader get() {
    FirmwareDownloader downloader = module.downloadService();
    // Stops a null downloader from being handed out and throws with the given message instead.
    dagger.internal.Preconditions.checkNotNull(downloader, "Cannot return null from a non-@Nullable @Provides method");
    return downloader;
  }
}
