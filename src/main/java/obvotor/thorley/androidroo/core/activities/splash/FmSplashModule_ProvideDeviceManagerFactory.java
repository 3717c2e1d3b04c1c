package obvotor.thorley.androidroo.core.activities.splash;

import app.product.catalog.DeviceRepository;

import injection.b_2;

/**
 * Supplies the DeviceRepository by calling the splash module's provideDeviceManager on every
 * get().
 */
public final class FmSplashModule_ProvideDeviceManagerFactory implements b_2<DeviceRepository> {

    private final FmSplashModule module;

    public FmSplashModule_ProvideDeviceManagerFactory(FmSplashModule fmSplashModule) {
        this.module = fmSplashModule;
    }

    @Override
    public DeviceRepository get() {
        DeviceRepository deviceManager = this.module.provideDeviceManager();
        // The message states the rule: provideDeviceManager must not return null.
        android.support.v4.app.b_2.a(deviceManager, "Cannot return null from a non-@Nullable @Provides method");
        return deviceManager;
    }
}
