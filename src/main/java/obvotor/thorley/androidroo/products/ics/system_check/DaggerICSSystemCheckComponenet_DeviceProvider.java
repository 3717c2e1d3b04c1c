/*
 * Provides the NetComponent's BluetoothHost to DaggerICSSystemCheckComponenet: the NetComponent is
 * read from the builder at construction, so later builder changes do not reach it, and each get()
 * asks it again.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

class DaggerICSSystemCheckComponenet_DeviceProvider implements Factory<BluetoothHost>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet_DeviceProvider(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      this.netComponent = builder.netComponent;
   }

   @Override
   public BluetoothHost get()
   {
      // The BluetoothHost is whatever getBluetoothHost returns.
      BluetoothHost host = netComponent.getBluetoothHost();
      // A null host throws NullPointerException with this message.
      dagger.internal.Preconditions.checkNotNull(host,
            "Cannot return null from a non-@Nullable component method");
      return host;
   }
}
