/*
 * Hands the dashboard graph the AppState owned by the parent NetComponent, so every injection site
 * in this component gets whatever that component returns.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Factory;

import app.account.AppState;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSDashboardComponent_ProductInfoProvider implements Factory<AppState> {
  private final NetComponent netComponent;

  final DaggerICSDashboardComponent.Builder builder;

  DaggerICSDashboardComponent_ProductInfoProvider(DaggerICSDashboardComponent component, DaggerICSDashboardComponent.Builder builder)
  {
    this.builder = builder;
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public AppState get()
  {
    AppState appState = this.netComponent.getAppState();
    // A null from the parent throws NullPointerException here, so it never reaches an injected
    // field.
    dagger.internal.Preconditions.checkNotNull(appState, "Cannot return null from a non-@Nullable component method");
    return appState;
  }
}
