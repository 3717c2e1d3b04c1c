/*
 * Supplies the Retrofit RestAdapter.Builder from the NetComponent captured from the builder,
 * fetching it anew on each get() and throwing NullPointerException if it is null.
 */
package obvotor.thorley.androidroo.core.activities.splash;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

/**
 * {@link Factory} implementation for {@link RestAdapter.Builder}.
 *
 */
class RestAdapterBuilderProvider implements Factory<RestAdapter.Builder> {
  private final NetComponent netComponent;

  /**
   * Safe to read here because build() validates the NetComponent before initialize() runs.
   */
  RestAdapterBuilderProvider(DaggerFmSplashComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public RestAdapter.Builder get() {
    RestAdapter.Builder restAdapterBuilder = netComponent.getRestAdapterBuilder();
    dagger.internal.Preconditions.checkNotNull(
        restAdapterBuilder, "Cannot return null from a non-@Nullable component method");
    return restAdapterBuilder;
  }
}
