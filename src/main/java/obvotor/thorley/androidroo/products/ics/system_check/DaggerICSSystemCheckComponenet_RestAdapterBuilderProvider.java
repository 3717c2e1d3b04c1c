/*
 * Supplies the system-check component with a Retrofit RestAdapter.Builder, fetched from the net
 * component on every get() call and checked for null before it is returned.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

class DaggerICSSystemCheckComponenet_RestAdapterBuilderProvider implements Factory<RestAdapter.Builder>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet_RestAdapterBuilderProvider(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      this.netComponent = builder.netComponent;
   }

   @Override
   public RestAdapter.Builder get()
   {
      RestAdapter.Builder builder = netComponent.getRestAdapterBuilder();
      // A null builder throws NullPointerException here with this message instead of reaching the
      // caller.
      dagger.internal.Preconditions.checkNotNull(builder,
            "Cannot return null from a non-@Nullable component method");
      return builder;
   }
}
