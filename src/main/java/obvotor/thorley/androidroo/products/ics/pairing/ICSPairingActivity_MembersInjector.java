/*
 * Fills the injectable members of an ICSPairingActivity from five providers. After rejecting a
 * null target, it hands four providers to the static helpers on
 * MamaRooPuppetMasterActivity_MembersInjector: the rest-adapter builder, HTTP client, token
 * interceptor and Bluetooth manager. It then assigns realmAdapter from its provider. Nothing
 * specific to pairing is injected beyond these.
 */
package obvotor.thorley.androidroo.products.ics.pairing;

import dagger.MembersInjector;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class ICSPairingActivity_MembersInjector implements MembersInjector<ICSPairingActivity> {
  private final Provider<RestAdapter.Builder> restAdapterBuilder;
  private final Provider<OkClient> okClientProvider;
  private final Provider<InsiderMessengerAccessTokenInterceptor> insiderMessengerAccessTokenInterceptorProvider;
  private final Provider<FmBluetoothManager> bluetoothManagerProvider;
  private final Provider<FmRealmAdapter> realmAdapterProvider;

  /**
   * Providers are only stored; none is resolved or checked for null until injectMembers.
   */
  public ICSPairingActivity_MembersInjector(
      Provider<RestAdapter.Builder> restAdapterBuilder,
      Provider<OkClient> okClientProvider,
      Provider<InsiderMessengerAccessTokenInterceptor> insiderMessengerAccessTokenInterceptorProvider,
      Provider<FmBluetoothManager> bluetoothManagerProvider,
      Provider<FmRealmAdapter> realmAdapterProvider) {
    this.restAdapterBuilder = restAdapterBuilder;
    this.okClientProvider = okClientProvider;
    this.insiderMessengerAccessTokenInterceptorProvider = insiderMessengerAccessTokenInterceptorProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.realmAdapterProvider = realmAdapterProvider;
  }

  @Override
  public void injectMembers(ICSPairingActivity instance) {
    // Checked first so a null target fails with this message rather than somewhere inside one of
    // the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, restAdapterBuilder);
    MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClientProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, insiderMessengerAccessTokenInterceptorProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, bluetoothManagerProvider);
    // realmAdapter is read from its provider at injection time; the activity keeps that object,
    // not the provider.
    instance.realmAdapter = realmAdapterProvider.get();
  }
}
