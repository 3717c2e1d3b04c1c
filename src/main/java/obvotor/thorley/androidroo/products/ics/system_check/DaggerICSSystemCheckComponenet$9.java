package obvotor.thorley.androidroo.products.ics.system_check;

import injection.b_2;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;

class DaggerICSSystemCheckComponenet$9 implements b_2<ICSEventCodesMap>
{
   private final NetComponent netComponent;

   DaggerICSSystemCheckComponenet$9(DaggerICSSystemCheckComponenet component,
         DaggerICSSystemCheckComponenet.Builder builder)
   {
      this.netComponent = builder.netComponent;
   }

   @Override
   public ICSEventCodesMap get()
   {
      ICSEventCodesMap map = netComponent.getEventCodesMap();
      android.support.v4.app.b_2.a(map,
            "Cannot return null from a non-@Nullable component method");
      return map;
   }
}
