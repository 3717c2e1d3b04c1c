/*
 * Dagger factory that builds a fresh ActionCreator on every get(), taking the device from the
 * provider at that moment, so whether devices are shared is up to the provider.
 */
package obvotor.thorley.com.fmbluetooth.devices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionCreatorFactory implements Factory<ActionCreator> {
  private final Provider<BluetoothDevice2> device2Provider;

  public ActionCreatorFactory(Provider<BluetoothDevice2> device2Provider) {  
    this.device2Provider = device2Provider;
  }

  @Override public ActionCreator get() {  
    return new ActionCreator(device2Provider.get());
  }

  public static Factory<ActionCreator> create(Provider<BluetoothDevice2> device2Provider) {  
    return new ActionCreatorFactory(device2Provider);
  }
}
