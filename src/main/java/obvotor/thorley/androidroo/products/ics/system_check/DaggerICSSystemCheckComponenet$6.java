package obvotor.thorley.androidroo.products.ics.system_check;

import injection.b_2;

import app.account.AppState;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSSystemCheckComponenet$6 implements b_2<AppState>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet$6(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      this.netComponent = builder.netComponent;
   }

   @Override
   public AppState get()
   {
      AppState appState = netComponent.getAppState();
      android.support.v4.app.b_2.a(appState,
            "Cannot return null from a non-@Nullable component method");
      return appState;
   }
}
