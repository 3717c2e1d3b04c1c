/*
 * Provider that forwards each request for an FmBluetoothManager to the NetComponent taken from the
 * welcome component's builder.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

final class FmBluetoothManagerFactory implements dagger.internal.Factory {
  final DaggerWelcomeComponent.WelcomeComponentBuilder componentBuilder;
  
  private final NetComponent netComponent;
  
  /**
   * Calls the NetComponent's getter on every request and does no caching here. A null result
   * raises a NullPointerException with this message.
   */
  @Override
  public Object get() {    FmBluetoothManager result = netComponent.getBluetoothManager();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    return result;    }
  
  /**
   * Reads the builder's NetComponent once, at construction.
   */
  FmBluetoothManagerFactory(DaggerWelcomeComponent provider, DaggerWelcomeComponent.WelcomeComponentBuilder componentBuilder) {  
    this.componentBuilder = componentBuilder;
    this.netComponent = componentBuilder.netComponent;
  }

}
