/*
 * Creates a ControlDevice on each get() by fetching a Context and a BluetoothHost from their
 * providers and handing them to InfantCarSeatModule.provideICSDeviceInteractor.
 */
package obvotor.thorley.androidroo.products.ics;

import android.content.Context;

import dagger.internal.Factory;

import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;

import javax.inject.Provider;

public final class InfantCarSeatModule_ProvideICSDeviceInteractorFactory
    implements Factory<ControlDevice> {
  private final InfantCarSeatModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BluetoothHost> deviceProvider;

  public InfantCarSeatModule_ProvideICSDeviceInteractorFactory(
      InfantCarSeatModule module,
      Provider<Context> contextProvider,
      Provider<BluetoothHost> deviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public ControlDevice get() {
    // Both providers are asked on every call, and with the unscoped providers in
    // DaggerCarSeatComponent each call reaches NetComponent again; a null device throws
    // NullPointerException with the quoted message.
    ControlDevice device = module.provideICSDeviceInteractor(contextProvider.get(), deviceProvider.get());
    dagger.internal.Preconditions.checkNotNull(
        device, "Cannot return null from a non-@Nullable @Provides method");
    return device;
  }
}
