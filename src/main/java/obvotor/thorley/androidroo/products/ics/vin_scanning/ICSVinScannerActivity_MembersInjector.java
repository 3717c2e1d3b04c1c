/*
 * Dagger members injector that fills every injected field of ICSVinScannerActivity from providers
 * passed to its constructor. Fields declared in the parent classes are set through those classes'
 * own static injector helpers, in parent-to-child order, before this activity's own fields. The
 * same AppState provider feeds two separate fields, audio settings and settings. Each field gets
 * whatever its provider's get() returns at injection time.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import dagger.MembersInjector;

import app.account.AppState;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSVoiceoverActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class ICSVinScannerActivity_MembersInjector implements MembersInjector<ICSVinScannerActivity> {
  private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;

  private final Provider<OkClient> okClientProvider;

  private final Provider<InsiderMessengerAccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<FmBluetoothManager> bluetoothManagerProvider;

  private final Provider<FmRealmAdapter> realmAdapterProvider;

  /**
   * Despite its name, this provider supplies AppState. It is used for both the audio settings and
   * the settings injection.
   */
  private final Provider<AppState> eventBusProvider;

  private final Provider<ControlDevice> bluetoothDeviceProvider;

  private final Provider<ICSEventCodesMap> eventCodesMapProvider;

  private final Provider<FmTransitions> transitionsProvider;

  private final Provider<ICSVinScanCameraFragment> cameraFragmentProvider;

  private final Provider<ICSVinScannerStartFragment> startFragmentProvider;

  private final Provider<ICSVinScannerIntroFragment> introFragmentProvider;

  private final Provider<ICSVinScannerHelpFragment> helpFragmentProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public ICSVinScannerActivity_MembersInjector(
      Provider<RestAdapter.Builder> restAdapterBuilderProvider,
      Provider<OkClient> okClientProvider,
      Provider<InsiderMessengerAccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<FmBluetoothManager> bluetoothManagerProvider,
      Provider<FmRealmAdapter> realmAdapterProvider,
      Provider<AppState> eventBusProvider,
      Provider<ControlDevice> bluetoothDeviceProvider,
      Provider<ICSEventCodesMap> eventCodesMapProvider,
      Provider<FmTransitions> transitionsProvider,
      Provider<ICSVinScanCameraFragment> cameraFragmentProvider,
      Provider<ICSVinScannerStartFragment> startFragmentProvider,
      Provider<ICSVinScannerIntroFragment> introFragmentProvider,
      Provider<ICSVinScannerHelpFragment> helpFragmentProvider) {  
    this.restAdapterBuilderProvider = restAdapterBuilderProvider;
    this.okClientProvider = okClientProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.realmAdapterProvider = realmAdapterProvider;
    this.eventBusProvider = eventBusProvider;
    this.bluetoothDeviceProvider = bluetoothDeviceProvider;
    this.eventCodesMapProvider = eventCodesMapProvider;
    this.transitionsProvider = transitionsProvider;
    this.cameraFragmentProvider = cameraFragmentProvider;
    this.startFragmentProvider = startFragmentProvider;
    this.introFragmentProvider = introFragmentProvider;
    this.helpFragmentProvider = helpFragmentProvider;
  }

  @Override
  public void injectMembers(ICSVinScannerActivity instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields from the base activity class are injected first, through that class's injector.
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, restAdapterBuilderProvider);    MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClientProvider);    MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, accessTokenInterceptorProvider);    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, bluetoothManagerProvider);
    // The realm adapter is assigned directly; audio settings go through the voiceover activity
    // injector.
    instance.realmAdapter = realmAdapterProvider.get();    ICSVoiceoverActivity_MembersInjector.injectAudioSettings(instance, eventBusProvider);
    // The device is assigned directly; the guided-install injector then sets settings from the
    // same AppState provider as audio settings, followed by event codes.
    instance.device = bluetoothDeviceProvider.get();    ICSGuidedInstallActivity_MembersInjector.injectSettings(instance, eventBusProvider);    ICSGuidedInstallActivity_MembersInjector.injectEventCodes(instance, eventCodesMapProvider);
    // This activity's own fields come last, and each fragment is a fresh get() from its provider.
    instance.transitions = transitionsProvider.get();    instance.cameraFragment = cameraFragmentProvider.get();    instance.startFragment = startFragmentProvider.get();    instance.introFragment = introFragmentProvider.get();    instance.helpFragment = helpFragmentProvider.get();  }
}
