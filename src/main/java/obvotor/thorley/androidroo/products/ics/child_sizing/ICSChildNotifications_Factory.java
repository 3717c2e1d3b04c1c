package obvotor.thorley.androidroo.products.ics.child_sizing;

import dagger.internal.Factory;

import app.product.catalog.g_2;

import javax.inject.Provider;

/**
 * Builds a new ICSChildNotifications on every get(), reading its g_2 dependency from the provider
 * at that moment.
 */
public final class ICSChildNotifications_Factory implements Factory<ICSChildNotifications> {
    private final Provider<g_2> productUsageStoreProvider;

    public ICSChildNotifications_Factory(Provider<g_2> productUsageStoreProvider) {
        this.productUsageStoreProvider = productUsageStoreProvider;
    }

    @Override
    public ICSChildNotifications get() {
        return new ICSChildNotifications(this.productUsageStoreProvider.get());
    }

    public static Factory<ICSChildNotifications> create(Provider<g_2> productUsageStoreProvider) {
        return new ICSChildNotifications_Factory(productUsageStoreProvider);
    }
}
