/*
 * Dagger factory that supplies the Retrofit OkClient for the dashboard component by delegating
 * each get call to the NetComponent.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

class DaggerICSDashboardComponent_OkClientProvider implements Factory<OkClient> {
  private final NetComponent netComponent;

  final DaggerICSDashboardComponent.Builder builder;

  DaggerICSDashboardComponent_OkClientProvider(DaggerICSDashboardComponent component, DaggerICSDashboardComponent.Builder builder)
  {
    this.builder = builder;
    // The NetComponent comes from the builder at construction, so the builder must be filled in
    // first.
    this.netComponent = this.builder.netComponent;
  }

  @Override
  public OkClient get()
  {
    OkClient client = this.netComponent.getOkClient();
    // A null client fails here with a NullPointerException instead of being injected.
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable component method");
    return client;
  }
}
