/*
 * Exposes provideDeviceManager to the dependency graph. Each get call asks the module again, so
 * whatever DeviceRepository.getInstance returns at that moment is what callers receive.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import dagger.internal.Factory;

import app.product.catalog.DeviceRepository;

public final class ICSEnteringGuidedInstallModule_ProvideDeviceManagerFactory implements Factory<DeviceRepository> {
  private final ICSEnteringGuidedInstallModule module;
  
  public ICSEnteringGuidedInstallModule_ProvideDeviceManagerFactory(ICSEnteringGuidedInstallModule module) {  
    this.module = module;
  }
  
  @Override public DeviceRepository get() {  
    DeviceRepository deviceRepository = module.provideDeviceManager();
    // A null repository causes a NullPointerException with this message here, so it never reaches
    // a consumer.
    dagger.internal.Preconditions.checkNotNull(deviceRepository, "Cannot return null from a non-@Nullable @Provides method");
    return deviceRepository;
  }

}
