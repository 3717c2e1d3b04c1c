/*
 * Fills the dependency fields of an ICSGuidedInstallActivity from eight providers held since
 * construction. injectMembers first rejects a null target. It then passes the four fields declared
 * on MamaRooPuppetMasterActivity to that class's static helpers and assigns the remaining fields
 * directly. The two static helpers each set one field from a provider passed in, for use by other
 * injectors.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import dagger.MembersInjector;

import app.account.AppState;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class ICSGuidedInstallActivity_MembersInjector implements MembersInjector<ICSGuidedInstallActivity> {
  private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;

  private final Provider<OkClient> okClientProvider;

  private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;

  private final Provider<FmBluetoothManager> bluetoothManagerProvider;

  private final Provider<FmRealmAdapter> realmAdapterProvider;

  /**
   * Feeds both the audioSettings and the settings fields, and each is filled by its own get() call
   * on this provider.
   */
  private final Provider<AppState> audioSettingsProvider;

  private final Provider<ControlDevice> bluetoothDeviceProvider;

  private final Provider<ICSEventCodesMap> eventCodesProvider;

  /**
   * Only stores the providers and calls none of them, so values are fetched at each injectMembers
   * call, subject to each provider's own scoping.
   */
  public ICSGuidedInstallActivity_MembersInjector(Provider<RestAdapter.Builder> restAdapterBuilderProvider, Provider<OkClient> okClientProvider, Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider, Provider<FmBluetoothManager> bluetoothManagerProvider, Provider<FmRealmAdapter> realmAdapterProvider, Provider<AppState> audioSettingsProvider, Provider<ControlDevice> bluetoothDeviceProvider, Provider<ICSEventCodesMap> eventCodesProvider) {  
    this.restAdapterBuilderProvider = restAdapterBuilderProvider;  
    this.okClientProvider = okClientProvider;  
    this.interceptorProvider = interceptorProvider;  
    this.bluetoothManagerProvider = bluetoothManagerProvider;  
    this.realmAdapterProvider = realmAdapterProvider;  
    this.audioSettingsProvider = audioSettingsProvider;  
    this.bluetoothDeviceProvider = bluetoothDeviceProvider;  
    this.eventCodesProvider = eventCodesProvider;  
  }

  @Override
  public void injectMembers(ICSGuidedInstallActivity instance) {
    // A null target fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Base-class fields are filled first through the MamaRooPuppetMasterActivity helpers, then
    // this class's own fields.
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, restAdapterBuilderProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClientProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, interceptorProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, bluetoothManagerProvider);
    // These are assigned directly, so they must stay visible to this package and cannot be made
    // private.
    instance.realmAdapter = realmAdapterProvider.get();
    instance.audioSettings = audioSettingsProvider.get();
    instance.device = bluetoothDeviceProvider.get();
    instance.settings = audioSettingsProvider.get();
    instance.eventCodes = eventCodesProvider.get();
  }

  public static void injectEventCodes(ICSGuidedInstallActivity instance, Provider<ICSEventCodesMap> eventCodesProvider) {    
    instance.eventCodes = eventCodesProvider.get();
  }

  public static void injectSettings(ICSGuidedInstallActivity instance, Provider<AppState> audioSettingsProvider) {    
    instance.settings = audioSettingsProvider.get();
  }
}
