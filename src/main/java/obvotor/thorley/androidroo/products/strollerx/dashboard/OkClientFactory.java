/*
 * Supplies the HTTP client to the dashboard graph by asking the builder's NetComponent on each
 * get() call, and rejects a null result.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

class OkClientFactory implements Factory {
  final DaggerDashboardComponent.Builder parentBuilder;
  private final NetComponent netComponent;

  OkClientFactory(DaggerDashboardComponent component,
      DaggerDashboardComponent.Builder parentBuilder) {
    this.parentBuilder = parentBuilder;

    // Copied from the builder during construction, so the builder must hold its NetComponent by
    // then.
    this.netComponent = this.parentBuilder.netComponent;
  }

  @Override
  public Object get() {
    OkClient client = netComponent.getOkClient();
    // A null client throws NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable component method");
    return client;
  }}
