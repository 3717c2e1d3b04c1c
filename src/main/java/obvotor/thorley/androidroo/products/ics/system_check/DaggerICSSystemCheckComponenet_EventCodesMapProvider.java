/*
 * Provides the NetComponent's ICSEventCodesMap to DaggerICSSystemCheckComponenet, reading the
 * NetComponent from the builder once at construction and fetching the map anew on every get().
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;

class DaggerICSSystemCheckComponenet_EventCodesMapProvider implements Factory<ICSEventCodesMap>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet_EventCodesMapProvider(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      this.netComponent = builder.netComponent;
   }

   @Override
   public ICSEventCodesMap get()
   {
      ICSEventCodesMap map = netComponent.getEventCodesMap();
      // A null map is turned into a NullPointerException carrying this message.
      dagger.internal.Preconditions.checkNotNull(map,
            "Cannot return null from a non-@Nullable component method");
      return map;
   }
}
