/*
 * Supplies the system-check component with the realm adapter by asking the net component on each
 * get(); a null answer fails at once.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSSystemCheckComponenet_RealmAdapterProvider implements Factory<FmRealmAdapter>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet_RealmAdapterProvider(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      // Copied from the builder once, so the builder's net component must be set before the
      // component builds this provider.
      this.netComponent = builder.netComponent;
   }

   @Override
   public FmRealmAdapter get()
   {
      FmRealmAdapter adapter = netComponent.getRealmAdapter();
      dagger.internal.Preconditions.checkNotNull(adapter,
            "Cannot return null from a non-@Nullable component method");
      return adapter;
   }
}
