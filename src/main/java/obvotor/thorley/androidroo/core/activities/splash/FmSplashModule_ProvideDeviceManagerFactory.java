/*
 * Supplies the DeviceRepository for the splash module's graph by calling
 * FmSplashModule.provideDeviceManager on each get() and refusing a null result.
 */
package obvotor.thorley.androidroo.core.activities.splash;

import app.product.catalog.DeviceRepository;

import dagger.internal.Factory;

public final class FmSplashModule_ProvideDeviceManagerFactory implements Factory<DeviceRepository> {

    private final FmSplashModule module;

    public FmSplashModule_ProvideDeviceManagerFactory(FmSplashModule fmSplashModule) {
        this.module = fmSplashModule;
    }

    @Override
    public DeviceRepository get() {
        DeviceRepository deviceManager = this.module.provideDeviceManager();
        // A null from the module throws NullPointerException with this message instead of reaching
        // callers.
        dagger.internal.Preconditions.checkNotNull(deviceManager, "Cannot return null from a non-@Nullable @Provides method");
        return deviceManager;
    }
}
