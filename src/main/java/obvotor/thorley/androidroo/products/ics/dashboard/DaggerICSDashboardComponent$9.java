package obvotor.thorley.androidroo.products.ics.dashboard;

import injection.b_2;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;

/**
 * Supplies ICSEventCodesMap from the net component on every get. In this component only the
 * activity members injector receives it.
 */
class DaggerICSDashboardComponent$9 implements b_2<ICSEventCodesMap> {
  private final NetComponent netComponent;

  final DaggerICSDashboardComponent.Builder builder;

  DaggerICSDashboardComponent$9(DaggerICSDashboardComponent component, DaggerICSDashboardComponent.Builder builder)
  {
    this.builder = builder;
    // Read once at construction, after build checked netComponent non-null.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public ICSEventCodesMap get()
  {
    ICSEventCodesMap map = this.netComponent.eventCodesMap();
    android.support.v4.app.b_2.a(map, "Cannot return null from a non-@Nullable component method");
    return map;
  }
}
