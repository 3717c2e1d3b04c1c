/*
 * Bridges the ICSProductService exposed by the parent NetComponent into the dashboard component,
 * so dashboard classes can request it without a module of their own.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSDashboardComponent_ProductServiceProvider implements Factory<ICSProductService> {
  private final NetComponent netComponent;

  final DaggerICSDashboardComponent.Builder builder;

  DaggerICSDashboardComponent_ProductServiceProvider(DaggerICSDashboardComponent component, DaggerICSDashboardComponent.Builder builder)
  {
    this.builder = builder;
    // The parent is taken from the builder when this provider is constructed, so the builder must
    // already have its NetComponent set.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public ICSProductService get()
  {
    ICSProductService service = this.netComponent.getIcsProductService();
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }
}
