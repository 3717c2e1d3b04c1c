/*
 * Gives DaggerICSSystemCheckComponenet the NetComponent's CookieStore: the NetComponent is taken
 * from the builder once, when this factory is constructed, and every get() asks it again, with no
 * caching.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class DaggerICSSystemCheckComponenet_CookieStoreProvider implements Factory<CookieStore>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet_CookieStoreProvider(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      this.netComponent = builder.netComponent;
   }

   @Override
   public CookieStore get()
   {
      CookieStore store = netComponent.getCookieStore();
      // A null store throws NullPointerException here instead of being returned.
      dagger.internal.Preconditions.checkNotNull(store,
            "Cannot return null from a non-@Nullable component method");
      return store;
   }
}
