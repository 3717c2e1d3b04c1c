package obvotor.thorley.androidroo.products.ics.system_check;

import injection.b_2;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

class DaggerICSSystemCheckComponenet$3 implements b_2<CookieStore>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet$3(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      this.netComponent = builder.netComponent;
   }

   @Override
   public CookieStore get()
   {
      CookieStore store = netComponent.getCookieStore();
      android.support.v4.app.b_2.a(store,
            "Cannot return null from a non-@Nullable component method");
      return store;
   }
}
