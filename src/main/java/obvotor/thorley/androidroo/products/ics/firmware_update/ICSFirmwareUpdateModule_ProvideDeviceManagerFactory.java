package obvotor.thorley.androidroo.products.ics.firmware_update;

import injection.ComponentProvider;

import app.product.catalog.DeviceRepository;

/**
 * Caches nothing. Each get() goes back to DeviceRepository.getInstance() through the module, so
 * callers see whatever that returns.
 */
public final class ICSFirmwareUpdateModule_ProvideDeviceManagerFactory implements ComponentProvider<DeviceRepository> {
  private final ICSFirmwareUpdateModule module;

  public ICSFirmwareUpdateModule_ProvideDeviceManagerFactory(ICSFirmwareUpdateModule module) {
    this.module = module;
  }

  @Override
  public DeviceRepository get() {
    DeviceRepository repository = module.deviceManager();
    android.support.v4.app.b_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
