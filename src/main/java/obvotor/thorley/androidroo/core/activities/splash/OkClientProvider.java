/*
 * Supplies the splash component with the OkClient from the NetComponent captured from the builder,
 * re-fetching on each get() and throwing NullPointerException on null.
 */
package obvotor.thorley.androidroo.core.activities.splash;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

/**
 * {@link Factory} implementation for {@link OkClient}.
 *
 */
class OkClientProvider implements Factory<OkClient> {
  private final NetComponent netComponent;

  /**
   * build() has already rejected a missing NetComponent, so the captured reference is non-null.
   */
  OkClientProvider(DaggerFmSplashComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public OkClient get() {
    OkClient okClient = netComponent.getOkClient();
    dagger.internal.Preconditions.checkNotNull(
        okClient, "Cannot return null from a non-@Nullable component method");
    return okClient;
  }
}
