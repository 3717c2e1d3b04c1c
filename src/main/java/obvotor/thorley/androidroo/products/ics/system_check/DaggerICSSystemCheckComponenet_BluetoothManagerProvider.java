/*
 * Supplies the FmBluetoothManager for the system check component, fetched from the NetComponent on
 * every get() and checked for null before it is returned.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

class DaggerICSSystemCheckComponenet_BluetoothManagerProvider implements Factory<FmBluetoothManager>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet_BluetoothManagerProvider(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      // Only the NetComponent is kept, read from the builder here, so it must be set on the
      // builder before construction.
      this.netComponent = builder.netComponent;
   }

   @Override
   public FmBluetoothManager get()
   {
      FmBluetoothManager manager = netComponent.getBluetoothManager();
      dagger.internal.Preconditions.checkNotNull(manager,
            "Cannot return null from a non-@Nullable component method");
      return manager;
   }
}
