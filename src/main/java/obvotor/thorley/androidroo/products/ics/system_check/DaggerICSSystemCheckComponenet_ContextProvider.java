/*
 * Forwards Context requests from the system check component to the NetComponent taken from the
 * builder at construction.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import android.content.Context;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSSystemCheckComponenet_ContextProvider implements Factory<Context>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet_ContextProvider(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      this.netComponent = builder.netComponent;
   }

   @Override
   public Context get()
   {
      Context context = netComponent.getContext();
      // The Object cast does not alter the check; a null Context throws a NullPointerException
      // with this message.
      dagger.internal.Preconditions.checkNotNull((Object) context,
            "Cannot return null from a non-@Nullable component method");
      return context;
   }
}
