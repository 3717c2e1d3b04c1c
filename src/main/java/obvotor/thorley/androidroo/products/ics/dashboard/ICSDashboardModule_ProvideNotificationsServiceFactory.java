/*
 * Dagger factory that builds the dashboard notifications object. On each get() it resolves four
 * providers and hands their values to the module's provideDashboardNotifications in argument
 * order. The four are the children repository, the insider service, the child notifications and
 * the usage store. A null result from the module becomes an exception rather than being injected.
 * Nothing is cached, so whether callers share one instance depends only on the module and the
 * component.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.product.catalog.ProductUsageStore;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildNotifications;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildrenRepository;

import javax.inject.Provider;

public final class ICSDashboardModule_ProvideNotificationsServiceFactory
    implements Factory<ICSDashboardNotifications> {
  private final ICSDashboardModule module;

  private final Provider<ICSChildrenRepository> childrenRepositoryProvider;

  private final Provider<ObvoTorInsiderService> insiderServiceProvider;

  private final Provider<ICSChildNotifications> childNotificationsProvider;

  /**
   * Supplies the ProductUsageStore binding, the same type that the Context-based factory in this
   * package produces.
   */
  private final Provider<ProductUsageStore> notificationStoreProvider;

  public ICSDashboardModule_ProvideNotificationsServiceFactory(
      ICSDashboardModule module,
      Provider<ICSChildrenRepository> childrenRepositoryProvider,
      Provider<ObvoTorInsiderService> insiderServiceProvider,
      Provider<ICSChildNotifications> childNotificationsProvider,
      Provider<ProductUsageStore> notificationStoreProvider) {
    this.module = module;
    this.childrenRepositoryProvider = childrenRepositoryProvider;
    this.insiderServiceProvider = insiderServiceProvider;
    this.childNotificationsProvider = childNotificationsProvider;
    this.notificationStoreProvider = notificationStoreProvider;
  }

  @Override
  public ICSDashboardNotifications get() {
    // Providers are resolved here at call time, not at construction, so a failure in any upstream
    // binding surfaces from this get().
    ICSDashboardNotifications provided = module.provideDashboardNotifications(
        childrenRepositoryProvider.get(),
        insiderServiceProvider.get(),
        childNotificationsProvider.get(),
        notificationStoreProvider.get());
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returned
    // null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
