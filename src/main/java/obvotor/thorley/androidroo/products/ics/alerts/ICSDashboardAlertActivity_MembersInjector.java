/*
 * Fills the fields of an ICSDashboardAlertActivity from nine providers held since construction.
 * The first four go through static helpers on MamaRooPuppetMasterActivity_MembersInjector, and the
 * other five are read with get and assigned directly. Each injectMembers call pulls values again,
 * so whether two activities share an instance depends on whether the provider caches.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import app.product.catalog.ProductUsageStore;

import dagger.MembersInjector;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class ICSDashboardAlertActivity_MembersInjector
    implements MembersInjector<ICSDashboardAlertActivity> {
  private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
  private final Provider<OkClient> okClientProvider;
  private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  private final Provider<FmBluetoothManager> bluetoothManagerProvider;
  private final Provider<FmRealmAdapter> realmAdapterProvider;
  private final Provider<FmTransitions> transitionsProvider;
  private final Provider<ProductUsageStore> notificationsProvider;
  private final Provider<ICSDashboardAlertChildSizeFragment> childSizeFragmentProvider;
  private final Provider<ICSDashboardAlertInstallErrorFragment> installErrorFragmentProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public ICSDashboardAlertActivity_MembersInjector(
      Provider<RestAdapter.Builder> restAdapterBuilderProvider,
      Provider<OkClient> okClientProvider,
      Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider,
      Provider<FmBluetoothManager> bluetoothManagerProvider,
      Provider<FmRealmAdapter> realmAdapterProvider,
      Provider<FmTransitions> transitionsProvider,
      Provider<ProductUsageStore> notificationsProvider,
      Provider<ICSDashboardAlertChildSizeFragment> childSizeFragmentProvider,
      Provider<ICSDashboardAlertInstallErrorFragment> installErrorFragmentProvider) {
    this.restAdapterBuilderProvider = restAdapterBuilderProvider;
    this.okClientProvider = okClientProvider;
    this.interceptorProvider = interceptorProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.realmAdapterProvider = realmAdapterProvider;
    this.transitionsProvider = transitionsProvider;
    this.notificationsProvider = notificationsProvider;
    this.childSizeFragmentProvider = childSizeFragmentProvider;
    this.installErrorFragmentProvider = installErrorFragmentProvider;
  }

  /**
   * Throws NullPointerException for a null activity before any provider is touched.
   */
  @Override
  public void injectMembers(ICSDashboardAlertActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These helpers receive the providers themselves rather than values taken from them.
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(
        instance, restAdapterBuilderProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClientProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, interceptorProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(
        instance, bluetoothManagerProvider);
    // Each get here runs once per injectMembers call. With the providers
    // DaggerICSDashboardAlertComponent passes, the usage store and both fragments return the same
    // cached instance on repeated calls, while transitions yields a new FmTransitions each time.
    instance.realmAdapter = realmAdapterProvider.get();
    instance.transitions = transitionsProvider.get();
    instance.alertPresenter = notificationsProvider.get();
    instance.childSizeFragment = childSizeFragmentProvider.get();
    instance.installErrorFragment = installErrorFragmentProvider.get();
  }
}
