/*
 * Hands the history graph the OkClient from the NetComponent, fetching it anew on each get call
 * and throwing NullPointerException if the component returns null.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

class OkClientFactory implements Factory<OkClient> {
  private final NetComponent netComponent;

  final DaggerHistoryComponent.Builder builder;

  OkClientFactory(DaggerHistoryComponent.Builder builder) {
    this.builder = builder;
    // Requires the builder's NetComponent to be set already.
    this.netComponent = builder.netComponent;
  }

  @Override
  public OkClient get() {
    OkClient okClient = netComponent.getOkClient();
    dagger.internal.Preconditions.checkNotNull(okClient, "Cannot return null from a non-@Nullable component method");
    return okClient;
  }
}
