/*
 * Supplies the FirmwareDownloader built by DashboardModule.productInfo, which the injector stores
 * in the activity's sessionRecorder field. A null result makes get() throw a NullPointerException.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import app.device.sensor.FirmwareDownloader;

public final class ProductInfoProvider implements dagger.internal.Factory {
    private final DashboardModule module;

    @Override
    public Object get() {
        FirmwareDownloader productInfo = this.module.productInfo();
        dagger.internal.Preconditions.checkNotNull(productInfo, "Cannot return null from a non-@Nullable @Provides method");
        return productInfo;
    }

    public ProductInfoProvider(DashboardModule module) {
        this.module = module;
    }
}
