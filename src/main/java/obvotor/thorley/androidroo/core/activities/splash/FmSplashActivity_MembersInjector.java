/*
 * Copies dependencies from the component's providers into an FmSplashActivity. The four
 * base-activity fields go through MamaRooPuppetMasterActivity_MembersInjector helpers along with
 * their providers, while realmAdapter and recallService are assigned directly from get(). The
 * component builds one of these at initialization and calls injectMembers from inject().
 */
package obvotor.thorley.androidroo.core.activities.splash;

import dagger.MembersInjector;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.products.ics.recalls.ICSRecallService;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class FmSplashActivity_MembersInjector implements MembersInjector<FmSplashActivity> {
  private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;

  private final Provider<OkClient> okClientProvider;

  private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;

  private final Provider<FmBluetoothManager> bluetoothManagerProvider;

  private final Provider<FmRealmAdapter> realmAdapterProvider;

  private final Provider<ICSRecallService> recallServiceProvider;

  /**
   * Keeps provider references rather than values, so nothing is fetched until injectMembers runs.
   */
  public FmSplashActivity_MembersInjector(Provider<RestAdapter.Builder> restAdapterBuilderProvider,
      Provider<OkClient> okClientProvider,
      Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider,
      Provider<FmBluetoothManager> bluetoothManagerProvider,
      Provider<FmRealmAdapter> realmAdapterProvider,
      Provider<ICSRecallService> recallServiceProvider) {
    this.restAdapterBuilderProvider = restAdapterBuilderProvider;
    this.okClientProvider = okClientProvider;
    this.interceptorProvider = interceptorProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.realmAdapterProvider = realmAdapterProvider;
    this.recallServiceProvider = recallServiceProvider;
  }

  @Override
  public void injectMembers(FmSplashActivity instance) {
    // A null activity fails fast with a clear message instead of failing inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(
        instance, restAdapterBuilderProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClientProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, interceptorProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(
        instance, bluetoothManagerProvider);
    // realmAdapterProvider asks the NetComponent on each get(), whereas recallServiceProvider is
    // DoubleCheck-wrapped and returns its cached service, built on first get() from the insider
    // service, device repository and a realm adapter.
    instance.realmAdapter = realmAdapterProvider.get();
    instance.recallService = recallServiceProvider.get();
  }
}
