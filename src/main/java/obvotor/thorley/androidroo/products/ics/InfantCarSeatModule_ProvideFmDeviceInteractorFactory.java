/*
 * Provides a BaseFmDevice by taking a ControlDevice from the given provider and passing it through
 * InfantCarSeatModule.bindFmDeviceInteractor, which returns it unchanged.
 */
package obvotor.thorley.androidroo.products.ics;

import dagger.internal.Factory;

import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;

import javax.inject.Provider;

public final class InfantCarSeatModule_ProvideFmDeviceInteractorFactory
    implements Factory<BaseFmDevice> {
  private final InfantCarSeatModule module;

  private final Provider<ControlDevice> interactorProvider;

  public InfantCarSeatModule_ProvideFmDeviceInteractorFactory(
      InfantCarSeatModule module, Provider<ControlDevice> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BaseFmDevice get() {
    // One ControlDevice is requested per get(), so whether devices are shared depends on that
    // provider; a null result throws NullPointerException.
    BaseFmDevice device = module.bindFmDeviceInteractor(interactorProvider.get());
    dagger.internal.Preconditions.checkNotNull(
        device, "Cannot return null from a non-@Nullable @Provides method");
    return device;
  }
}
