package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;

import injection.b_2;

import obvotor.thorley.androidroo.http.modules.NetComponent;

/**
 * Supplies Context from the net component. The device interactor, notifications and dashboard
 * fragment factories depend on it.
 */
class DaggerICSDashboardComponent$7 implements b_2<Context> {
  private final NetComponent netComponent;

  final DaggerICSDashboardComponent.Builder builder;

  DaggerICSDashboardComponent$7(DaggerICSDashboardComponent component, DaggerICSDashboardComponent.Builder builder)
  {
    this.builder = builder;
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public Context get()
  {
    Context context = this.netComponent.context();
    // Cast to Object for this call. The message states the non-null return rule.
    android.support.v4.app.b_2.a((Object) context, "Cannot return null from a non-@Nullable component method");
    return context;
  }
}
