package obvotor.thorley.androidroo.products.ics.system_check;

import injection.b_2;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

/**
 * Holds the NetComponent taken from the builder at construction. Each get() fetches the OkClient
 * from it again, and a null result is not returned silently.
 */
class DaggerICSSystemCheckComponenet$2 implements b_2<OkClient>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet$2(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      this.netComponent = builder.netComponent;
   }

   @Override
   public OkClient get()
   {
      OkClient client = netComponent.getOkClient();
      android.support.v4.app.b_2.a(client,
            "Cannot return null from a non-@Nullable component method");
      return client;
   }
}
