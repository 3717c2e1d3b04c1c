/*
 * Dagger factory that returns a new firmware downloader from the module on each get, and throws a
 * NullPointerException if the module returns null.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Factory;

import app.device.sensor.FirmwareDownloader;

public final class ICSDashboardModule_ProvideDownloadServiceFactory implements
        Factory<FirmwareDownloader> {
    private final ICSDashboardModule module;

    public ICSDashboardModule_ProvideDownloadServiceFactory(ICSDashboardModule module) {
        this.module = module;
    }

    @Override
    public FirmwareDownloader get() {
        FirmwareDownloader downloader = module.provideDownloadService();
        dagger.internal.Preconditions.checkNotNull(downloader, "Cannot return null from a non-@Nullable @Provides method");
        return downloader;
    }
}
