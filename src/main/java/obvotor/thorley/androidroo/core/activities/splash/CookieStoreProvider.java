/*
 * Hands the splash component the cookie store owned by the NetComponent, re-querying it on each
 * get() and throwing NullPointerException if it comes back null.
 */
package obvotor.thorley.androidroo.core.activities.splash;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;

/**
 * {@link Factory} implementation for {@link CookieStore}.
 *
 */
class CookieStoreProvider implements Factory<CookieStore> {
  private final NetComponent netComponent;

  /**
   * Within this component, only the access-token interceptor factory consumes this provider.
   */
  CookieStoreProvider(DaggerFmSplashComponent.Builder builder) {
    this.netComponent = builder.netComponent;
  }

  @Override
  public CookieStore get() {
    CookieStore cookieStore = netComponent.getCookieStore();
    dagger.internal.Preconditions.checkNotNull(
        cookieStore, "Cannot return null from a non-@Nullable component method");
    return cookieStore;
  }
}
