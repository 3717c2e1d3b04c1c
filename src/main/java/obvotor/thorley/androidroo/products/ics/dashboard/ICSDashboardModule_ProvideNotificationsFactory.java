package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;
import android.support.v4.app.b_2;

import injection.ComponentProvider;

import app.product.catalog.ProductUsageStore;

import javax.inject.Provider;

/**
 * Despite the name, this supplies a ProductUsageStore, built by the module's createPairingHelper.
 */
public final class ICSDashboardModule_ProvideNotificationsFactory implements ComponentProvider<ProductUsageStore> {
  private final ICSDashboardModule module;

  private final Provider<Context> contextProvider;

  public ICSDashboardModule_ProvideNotificationsFactory(ICSDashboardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductUsageStore get() {
    // The Context is taken from its provider on every call, not once at construction.
    ProductUsageStore provided = module.createPairingHelper(contextProvider.get());
    b_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
