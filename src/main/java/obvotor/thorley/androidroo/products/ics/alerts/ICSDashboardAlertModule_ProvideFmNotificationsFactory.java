/*
 * Supplies the product usage store by delegating each get to the module, which creates a new store
 * per call; checkNotNull turns a null result into an exception.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import dagger.internal.Factory;

import app.product.catalog.ProductUsageStore;

public final class ICSDashboardAlertModule_ProvideFmNotificationsFactory implements Factory<ProductUsageStore> {
    private final ICSDashboardAlertModule module;

    public ICSDashboardAlertModule_ProvideFmNotificationsFactory(ICSDashboardAlertModule module) {
        this.module = module;
    }

    @Override
    public ProductUsageStore get() {
        ProductUsageStore store = this.module.createFmNotifications();
        dagger.internal.Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
