/*
 * Supplies the retrofit OkClient for the system check component by delegating each get() to the
 * NetComponent.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

class DaggerICSSystemCheckComponenet_OkClientProvider implements Factory<OkClient>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet_OkClientProvider(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      // Read once from the builder, which must already hold its NetComponent.
      this.netComponent = builder.netComponent;
   }

   @Override
   public OkClient get()
   {
      OkClient client = netComponent.getOkClient();
      // A null client throws a NullPointerException with this message, so get() never returns
      // null.
      dagger.internal.Preconditions.checkNotNull(client,
            "Cannot return null from a non-@Nullable component method");
      return client;
   }
}
