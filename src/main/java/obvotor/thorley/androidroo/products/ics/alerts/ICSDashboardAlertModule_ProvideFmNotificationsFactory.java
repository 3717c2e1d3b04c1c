package obvotor.thorley.androidroo.products.ics.alerts;

import injection.b_2;

import app.product.catalog.ProductUsageStore;

/**
 * Provider for the usage store. The module builds a new store tied to its activity on each get().
 */
public final class ICSDashboardAlertModule_ProvideFmNotificationsFactory implements b_2<ProductUsageStore> {
    private final ICSDashboardAlertModule module;

    public ICSDashboardAlertModule_ProvideFmNotificationsFactory(ICSDashboardAlertModule module) {
        this.module = module;
    }

    @Override
    public ProductUsageStore get() {
        ProductUsageStore store = this.module.createFmNotifications();
        android.support.v4.app.b_2.a(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
