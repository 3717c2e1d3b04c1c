package obvotor.thorley.androidroo.products.ics.system_check;

import injection.b_2;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

/**
 * Reads builder.netComponent once, when constructed. Every get() then asks that NetComponent for a
 * RestAdapter.Builder, without caching, and passes the result through the null check.
 */
class DaggerICSSystemCheckComponenet$1 implements b_2<RestAdapter.Builder>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet$1(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      this.netComponent = builder.netComponent;
   }

   @Override
   public RestAdapter.Builder get()
   {
      RestAdapter.Builder builder = netComponent.getRestAdapterBuilder();
      android.support.v4.app.b_2.a(builder,
            "Cannot return null from a non-@Nullable component method");
      return builder;
   }
}
