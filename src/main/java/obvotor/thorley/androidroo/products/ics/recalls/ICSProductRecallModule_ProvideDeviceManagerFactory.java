/*
 * Dagger factory that returns the module's device repository on every get().
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.internal.Factory;

import app.product.catalog.DeviceRepository;

public final class ICSProductRecallModule_ProvideDeviceManagerFactory implements Factory<DeviceRepository> {
  private final ICSProductRecallModule module;

  public ICSProductRecallModule_ProvideDeviceManagerFactory(ICSProductRecallModule module) {
    this.module = module;
  }

  @Override
  public DeviceRepository get() {
    DeviceRepository provided = module.provideDeviceManager();
    // A null from provideDeviceManager throws NullPointerException with this message instead of
    // being injected.
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
