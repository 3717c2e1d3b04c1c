/*
 * Provides the device repository by asking the module, which returns
 * DeviceRepository.getInstance() on every call.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.internal.Factory;

import app.product.catalog.DeviceRepository;

public final class ICSFirmwareUpdateModule_ProvideDeviceManagerFactory implements Factory<DeviceRepository> {
  private final ICSFirmwareUpdateModule module;

  public ICSFirmwareUpdateModule_ProvideDeviceManagerFactory(ICSFirmwareUpdateModule module) {
    this.module = module;
  }

  @Override
  public DeviceRepository get() {
    DeviceRepository repository = module.deviceManager();
    // A null repository fails here with this message instead of surfacing later at the point of
    // use.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
