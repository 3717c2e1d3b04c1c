package obvotor.thorley.androidroo.products.ics.child_sizing;

import dagger.internal.Factory;

import app.product.catalog.ProductUsageStore;

import javax.inject.Provider;

/**
 * Builds a new ICSChildNotifications on every get(), reading its ProductUsageStore dependency from the provider
 * at that moment.
 */
public final class ICSChildNotifications_Factory implements Factory<ICSChildNotifications> {
    private final Provider<ProductUsageStore> productUsageStoreProvider;

    public ICSChildNotifications_Factory(Provider<ProductUsageStore> productUsageStoreProvider) {
        this.productUsageStoreProvider = productUsageStoreProvider;
    }

    @Override
    public ICSChildNotifications get() {
        return new ICSChildNotifications(this.productUsageStoreProvider.get());
    }

    public static Factory<ICSChildNotifications> create(Provider<ProductUsageStore> productUsageStoreProvider) {
        return new ICSChildNotifications_Factory(productUsageStoreProvider);
    }
}
