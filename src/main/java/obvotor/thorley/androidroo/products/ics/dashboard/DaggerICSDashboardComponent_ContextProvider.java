/*
 * Dagger factory that supplies the Android Context for the dashboard component by asking the
 * NetComponent on each get call.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSDashboardComponent_ContextProvider implements Factory<Context> {
  private final NetComponent netComponent;

  final DaggerICSDashboardComponent.Builder builder;

  DaggerICSDashboardComponent_ContextProvider(DaggerICSDashboardComponent component, DaggerICSDashboardComponent.Builder builder)
  {
    this.builder = builder;
    // This takes the NetComponent from the builder once, so the builder must hold it before
    // construction.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public Context get()
  {
    Context context = this.netComponent.getContext();
    // A null Context throws a NullPointerException with this message instead of being handed out.
    dagger.internal.Preconditions.checkNotNull((Object) context, "Cannot return null from a non-@Nullable component method");
    return context;
  }
}
