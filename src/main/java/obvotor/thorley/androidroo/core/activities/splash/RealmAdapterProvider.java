/*
 * Supplies the Realm adapter from the NetComponent captured from the builder; each get()
 * re-queries it and a null result raises NullPointerException.
 */
package obvotor.thorley.androidroo.core.activities.splash;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

/**
 * {@link Factory} implementation for {@link FmRealmAdapter}.
 *
 */
class RealmAdapterProvider implements Factory<FmRealmAdapter> {
  private final NetComponent netComponent;

  /**
   * Read during initialize(), after build() has checked the NetComponent is set.
   */
  RealmAdapterProvider(DaggerFmSplashComponent.Builder builder) {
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
