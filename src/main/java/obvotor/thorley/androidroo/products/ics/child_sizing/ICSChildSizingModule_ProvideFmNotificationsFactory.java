/*
 * Exposes the module's provideNotifications result to Dagger as the ProductUsageStore binding; get
 * delegates on every call and throws with the message below when the module returns null.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.product.catalog.ProductUsageStore;

public final class ICSChildSizingModule_ProvideFmNotificationsFactory implements Factory<ProductUsageStore> {
  private final ICSChildSizingModule module;

  public ICSChildSizingModule_ProvideFmNotificationsFactory(ICSChildSizingModule module) {
    this.module = module;
  }

  @Override
  public ProductUsageStore get() {
    return Preconditions.checkNotNull(
        module.provideNotifications(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
