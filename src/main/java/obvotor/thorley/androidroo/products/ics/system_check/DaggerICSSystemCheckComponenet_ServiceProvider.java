/*
 * Provides the NetComponent's AppState to DaggerICSSystemCheckComponenet: the NetComponent is
 * captured from the builder on construction, and each get() calls getAppState again, throwing
 * NullPointerException if it returns null.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import dagger.internal.Factory;

import app.account.AppState;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSSystemCheckComponenet_ServiceProvider implements Factory<AppState>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet_ServiceProvider(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      this.netComponent = builder.netComponent;
   }

   @Override
   public AppState get()
   {
      AppState appState = netComponent.getAppState();
      dagger.internal.Preconditions.checkNotNull(appState,
            "Cannot return null from a non-@Nullable component method");
      return appState;
   }
}
