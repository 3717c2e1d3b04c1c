/*
 * Dagger members injector that fills the activity's five injected fields from the providers passed
 * to its constructor. injectMembers rejects a null activity and then calls get on each provider in
 * turn, so whether instances are shared depends on those providers. The static helpers each set a
 * single field from one provider, for callers that inject fields one at a time.
 */
package obvotor.thorley.androidroo.core.activities;

import dagger.MembersInjector;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class MamaRooPuppetMasterActivity_MembersInjector implements MembersInjector<MamaRooPuppetMasterActivity> {
  private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;

  private final Provider<OkClient> okClientProvider;

  private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;

  private final Provider<FmBluetoothManager> bluetoothManagerProvider;

  private final Provider<FmRealmAdapter> realmAdapterProvider;

  public MamaRooPuppetMasterActivity_MembersInjector(
      Provider<RestAdapter.Builder> restAdapterBuilderProvider,
      Provider<OkClient> okClientProvider,
      Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider,
      Provider<FmBluetoothManager> bluetoothManagerProvider,
      Provider<FmRealmAdapter> realmAdapterProvider) {
    this.restAdapterBuilderProvider = restAdapterBuilderProvider;
    this.okClientProvider = okClientProvider;
    this.interceptorProvider = interceptorProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.realmAdapterProvider = realmAdapterProvider;
  }

  @Override
  public void injectMembers(MamaRooPuppetMasterActivity instance) {
    // Fails fast with a clear message instead of a later NullPointerException on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call may return a fresh or a shared instance, depending on how the provider is
    // scoped.
    instance.restAdapterBuilder = restAdapterBuilderProvider.get();
    instance.httpClient = okClientProvider.get();
    instance.tokenInterceptor = interceptorProvider.get();
    instance.bluetoothManager = bluetoothManagerProvider.get();
    instance.realmAdapter = realmAdapterProvider.get();
  }

  /**
   * Sets only the builder field and leaves the other fields as they are.
   */
  public static void injectRestAdapterBuilder(MamaRooPuppetMasterActivity instance,
      Provider<RestAdapter.Builder> restAdapterBuilderProvider) {
    instance.restAdapterBuilder = restAdapterBuilderProvider.get();
  }

  public static void injectHttpClient(MamaRooPuppetMasterActivity instance,
      Provider<OkClient> okClientProvider) {
    instance.httpClient = okClientProvider.get();
  }

  public static void injectInterceptor(MamaRooPuppetMasterActivity instance,
      Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider) {
    instance.tokenInterceptor = interceptorProvider.get();
  }

  public static void injectBluetoothManager(MamaRooPuppetMasterActivity instance,
      Provider<FmBluetoothManager> bluetoothManagerProvider) {
    instance.bluetoothManager = bluetoothManagerProvider.get();
  }
}
