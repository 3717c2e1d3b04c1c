/*
 * Fills the injectable members of an ICSLevelingActivity from eleven providers handed in at
 * construction. injectMembers rejects a null target first. It then gives four providers to static
 * helpers on MamaRooPuppetMasterActivity_MembersInjector, and more to helpers on the voiceover and
 * guided-install injectors. The remaining fields are assigned directly. The directly assigned
 * fields keep whatever their providers return at the moment of each injectMembers call.
 */
package obvotor.thorley.androidroo.products.ics.leveling;

import app.account.AppState;

import dagger.MembersInjector;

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

public final class ICSLevelingActivity_MembersInjector implements MembersInjector<ICSLevelingActivity> {
  private final Provider<RestAdapter.Builder> restAdapterBuilder;
  private final Provider<OkClient> okClientProvider;
  private final Provider<InsiderMessengerAccessTokenInterceptor> insiderMessengerAccessTokenInterceptorProvider;
  private final Provider<FmBluetoothManager> bluetoothManagerProvider;
  private final Provider<FmRealmAdapter> realmAdapterProvider;
  /**
   * One AppState provider serves two members: it is passed to both injectAudioSettings and
   * injectSettings, so the activity's audio settings and settings come from the same source.
   */
  private final Provider<AppState> audioSettingsProvider;
  private final Provider<ControlDevice> deviceProvider;
  private final Provider<ICSEventCodesMap> eventCodesMapProvider;
  private final Provider<ICSLevelingProgressFragment> progressFragmentProvider;
  private final Provider<ICSLevelingSuccessFragment> successFragmentProvider;
  private final Provider<FmTransitions> transitionsProvider;

  /**
   * Providers are only stored here; a null one is not rejected at construction and nothing is
   * resolved until injectMembers runs.
   */
  public ICSLevelingActivity_MembersInjector(
      Provider<RestAdapter.Builder> restAdapterBuilder,
      Provider<OkClient> okClientProvider,
      Provider<InsiderMessengerAccessTokenInterceptor> insiderMessengerAccessTokenInterceptorProvider,
      Provider<FmBluetoothManager> bluetoothManagerProvider,
      Provider<FmRealmAdapter> realmAdapterProvider,
      Provider<AppState> audioSettingsProvider,
      Provider<ControlDevice> deviceProvider,
      Provider<ICSEventCodesMap> eventCodesMapProvider,
      Provider<ICSLevelingProgressFragment> progressFragmentProvider,
      Provider<ICSLevelingSuccessFragment> successFragmentProvider,
      Provider<FmTransitions> transitionsProvider) {
    this.restAdapterBuilder = restAdapterBuilder;
    this.okClientProvider = okClientProvider;
    this.insiderMessengerAccessTokenInterceptorProvider = insiderMessengerAccessTokenInterceptorProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.realmAdapterProvider = realmAdapterProvider;
    this.audioSettingsProvider = audioSettingsProvider;
    this.deviceProvider = deviceProvider;
    this.eventCodesMapProvider = eventCodesMapProvider;
    this.progressFragmentProvider = progressFragmentProvider;
    this.successFragmentProvider = successFragmentProvider;
    this.transitionsProvider = transitionsProvider;
  }

  @Override
  public void injectMembers(ICSLevelingActivity instance) {
    // Checked before anything else so a null target fails with this message before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four members handed to the MamaRooPuppetMasterActivity helpers are set before any of the
    // product-specific ones.
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, restAdapterBuilder);
    MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClientProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, insiderMessengerAccessTokenInterceptorProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, bluetoothManagerProvider);
    instance.realmAdapter = realmAdapterProvider.get();
    // Shares its provider with injectSettings below; change both together if the settings source
    // changes.
    ICSVoiceoverActivity_MembersInjector.injectAudioSettings(instance, audioSettingsProvider);
    instance.device = deviceProvider.get();
    ICSGuidedInstallActivity_MembersInjector.injectSettings(instance, audioSettingsProvider);
    ICSGuidedInstallActivity_MembersInjector.injectEventCodes(instance, eventCodesMapProvider);
    // Both leveling fragments come from providers, so whether each injection gets a new or a
    // shared fragment is decided by those providers, not by the activity.
    instance.progressFragment = progressFragmentProvider.get();
    instance.successFragment = successFragmentProvider.get();
    instance.transitions = transitionsProvider.get();
  }
}
