package obvotor.thorley.androidroo.products.ics.recalls;

import injection.Factory;

import app.product.catalog.DeviceRepository;

public final class ICSProductRecallModule_ProvideDeviceManagerFactory implements Factory<DeviceRepository> {
  private final ICSProductRecallModule module;

  public ICSProductRecallModule_ProvideDeviceManagerFactory(ICSProductRecallModule module) {
    this.module = module;
  }

  @Override
  public DeviceRepository get() {
    DeviceRepository provided = module.provideDeviceManager();
    android.support.v4.app.b_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
