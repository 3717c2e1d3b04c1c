/*
 * Fills the dependency fields of an ICSVoiceoverActivity from six providers held since
 * construction. injectMembers rejects a null target and passes the four fields declared on
 * MamaRooPuppetMasterActivity to that class's static helpers. It then assigns realmAdapter and
 * audioSettings directly, each from its own get() call. injectAudioSettings sets only
 * audioSettings, for use by other injectors.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import dagger.MembersInjector;

import app.account.AppState;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class ICSVoiceoverActivity_MembersInjector implements MembersInjector<ICSVoiceoverActivity> {
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;

  private Provider<OkClient> okClientProvider;

  private Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;

  private Provider<FmBluetoothManager> bluetoothManagerProvider;

  private Provider<FmRealmAdapter> realmAdapterProvider;

  private Provider<AppState> audioSettingsProvider;

  /**
   * Stores the providers without calling them, so values are fetched at each injectMembers call,
   * subject to each provider's own scoping.
   */
  public ICSVoiceoverActivity_MembersInjector(
      Provider<RestAdapter.Builder> restAdapterBuilderProvider,
      Provider<OkClient> okClientProvider,
      Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider,
      Provider<FmBluetoothManager> bluetoothManagerProvider,
      Provider<FmRealmAdapter> realmAdapterProvider,
      Provider<AppState> audioSettingsProvider) {
    this.restAdapterBuilderProvider = restAdapterBuilderProvider;
    this.okClientProvider = okClientProvider;
    this.interceptorProvider = interceptorProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.realmAdapterProvider = realmAdapterProvider;
    this.audioSettingsProvider = audioSettingsProvider;
  }

  @Override
  public void injectMembers(ICSVoiceoverActivity instance) {
    // A null target fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Base-class fields are filled first through MamaRooPuppetMasterActivity's helpers, then this
    // class's own two fields.
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, restAdapterBuilderProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClientProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, interceptorProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, bluetoothManagerProvider);
    instance.realmAdapter = realmAdapterProvider.get();
    // audioSettings is protected and this injector shares its package, so it can assign the field
    // directly.
    instance.audioSettings = audioSettingsProvider.get();
  }

  public static void injectAudioSettings(ICSVoiceoverActivity instance, Provider<AppState> audioSettingsProvider) {    
    instance.audioSettings = audioSettingsProvider.get();
  }
}
