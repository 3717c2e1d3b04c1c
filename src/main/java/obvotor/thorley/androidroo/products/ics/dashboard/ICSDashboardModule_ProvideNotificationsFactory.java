/*
 * Dagger factory for the ProductUsageStore binding. Each get() resolves a Context from its
 * provider, passes it to the module's createPairingHelper method, and rejects a null result.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.product.catalog.ProductUsageStore;

import javax.inject.Provider;

public final class ICSDashboardModule_ProvideNotificationsFactory implements Factory<ProductUsageStore> {
  private final ICSDashboardModule module;

  private final Provider<Context> contextProvider;

  public ICSDashboardModule_ProvideNotificationsFactory(ICSDashboardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductUsageStore get() {
    // The Context provider is resolved on every call, before the module method runs, and no result
    // is kept between calls.
    ProductUsageStore provided = module.createPairingHelper(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
