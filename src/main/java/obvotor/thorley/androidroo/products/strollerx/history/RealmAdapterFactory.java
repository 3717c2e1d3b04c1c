/*
 * Hands the history graph the Realm adapter from the NetComponent; the trip repository factory
 * receives this provider, and each get asks the component again and rejects null.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class RealmAdapterFactory implements Factory<FmRealmAdapter> {
  private final NetComponent netComponent;

  final DaggerHistoryComponent.Builder builder;

  RealmAdapterFactory(DaggerHistoryComponent.Builder builder) {
    this.builder = builder;
    // A builder without its NetComponent would leave this null and fail on the first get.
    this.netComponent = builder.netComponent;
  }

  @Override
  public FmRealmAdapter get() {
    FmRealmAdapter realmAdapter = netComponent.getRealmAdapter();
    dagger.internal.Preconditions.checkNotNull(
        realmAdapter, "Cannot return null from a non-@Nullable component method");
    return realmAdapter;
  }
}
