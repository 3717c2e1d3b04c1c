/*
 * Dagger factory that supplies the ICSEventCodesMap for the dashboard component, fetched from the
 * NetComponent each time get is called.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;

class DaggerICSDashboardComponent_EventCodesMapProvider implements Factory<ICSEventCodesMap> {
  private final NetComponent netComponent;

  final DaggerICSDashboardComponent.Builder builder;

  DaggerICSDashboardComponent_EventCodesMapProvider(DaggerICSDashboardComponent component, DaggerICSDashboardComponent.Builder builder)
  {
    this.builder = builder;
    // The builder's NetComponent is read only in this constructor, so it must be set before this
    // factory exists.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public ICSEventCodesMap get()
  {
    ICSEventCodesMap map = this.netComponent.getEventCodesMap();
    // If the component gives back null, this throws a NullPointerException with the message
    // instead of injecting it.
    dagger.internal.Preconditions.checkNotNull(map, "Cannot return null from a non-@Nullable component method");
    return map;
  }
}
