/*
 * Lets the graph request a FirmwareDownloader. Nothing is cached, so each get call goes through
 * provideDownloadService and receives a newly constructed downloader.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import dagger.internal.Factory;

import app.device.sensor.FirmwareDownloader;

public final class ICSEnteringGuidedInstallModule_ProvideDownloadServiceFactory implements Factory<FirmwareDownloader> {
  private final ICSEnteringGuidedInstallModule module;
  
  public ICSEnteringGuidedInstallModule_ProvideDownloadServiceFactory(ICSEnteringGuidedInstallModule module) {  
    this.module = module;
  }
  
  @Override public FirmwareDownloader get() {  
    FirmwareDownloader firmwareDownloader = module.provideDownloadService();
    // Fails fast with a NullPointerException if the module returns null instead of a downloader.
    dagger.internal.Preconditions.checkNotNull(firmwareDownloader, "Cannot return null from a non-@Nullable @Provides method");
    return firmwareDownloader;
  }

}
