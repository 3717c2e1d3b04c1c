/*
 * Dagger factory creating a new interceptor on each get(), with the cookie store taken from its
 * provider at that moment; unlike the module factories, it adds no null check.
 */
package obvotor.thorley.androidroo.http.interceptors;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.util.CookieStore;

import javax.inject.Provider;

public final class InsiderMessengerAccessTokenInterceptor_Factory implements Factory<InsiderMessengerAccessTokenInterceptor> {
    private final Provider<CookieStore> cookieStoreProvider;

    public InsiderMessengerAccessTokenInterceptor_Factory(Provider<CookieStore> cookieStoreProvider) {
        this.cookieStoreProvider = cookieStoreProvider;
    }

    @Override
    public InsiderMessengerAccessTokenInterceptor get() {
        return new InsiderMessengerAccessTokenInterceptor(this.cookieStoreProvider.get());
    }
}
