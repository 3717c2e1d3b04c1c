/*
 * Fills the injected members of an ICSProductRecallActivity from fifteen providers given to the
 * constructor. injectMembers first hands the activity, along with the matching provider, to static
 * inject methods of the MamaRooPuppetMasterActivity, ICSVoiceoverActivity and
 * ICSGuidedInstallActivity injectors. It then assigns the activity's own fields directly from
 * get() on each remaining provider. The activity is built elsewhere and passed in, and the
 * injector keeps no state between calls beyond its providers.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.MembersInjector;

import app.account.AppState;
import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSVoiceoverActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class ICSProductRecallActivity_MembersInjector implements MembersInjector<ICSProductRecallActivity> {
  private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
  private final Provider<OkClient> okClientProvider;
  private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  private final Provider<FmBluetoothManager> bluetoothManagerProvider;
  private final Provider<FmRealmAdapter> realmAdapterProvider;
  /**
   * Typed as AppState despite its name; this one provider feeds both injectAudioSettings and
   * injectSettings below.
   */
  private final Provider<AppState> voiceoverProvider;
  private final Provider<ControlDevice> bluetoothDeviceStoreProvider;
  private final Provider<ICSEventCodesMap> eventCodesMapProvider;
  private final Provider<DeviceRepository> deviceManagerProvider;
  /**
   * The four fragment providers are read once per injection, so each activity keeps whatever
   * instances these providers return at that moment.
   */
  private final Provider<ICSProductRecallProgressFragment> progressFragmentProvider;
  private final Provider<ICSProductRecallNoticeFragment> noticeFragmentProvider;
  private final Provider<ICSProductRecallReminderFragment> reminderFragmentProvider;
  private final Provider<ICSProductRecallVerifiedFragment> verifiedFragmentProvider;
  private final Provider<FmTransitions> transitionsProvider;
  private final Provider<ICSRecallService> recallServiceProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ICSProductRecallActivity_MembersInjector(Provider<RestAdapter.Builder> restAdapterBuilderProvider, Provider<OkClient> okClientProvider, Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider, Provider<FmBluetoothManager> bluetoothManagerProvider, Provider<FmRealmAdapter> realmAdapterProvider, Provider<AppState> voiceoverProvider, Provider<ControlDevice> bluetoothDeviceStoreProvider, Provider<ICSEventCodesMap> eventCodesMapProvider, Provider<DeviceRepository> deviceManagerProvider, Provider<ICSProductRecallProgressFragment> progressFragmentProvider, Provider<ICSProductRecallNoticeFragment> noticeFragmentProvider, Provider<ICSProductRecallReminderFragment> reminderFragmentProvider, Provider<ICSProductRecallVerifiedFragment> verifiedFragmentProvider, Provider<FmTransitions> transitionsProvider, Provider<ICSRecallService> recallServiceProvider) {
    this.restAdapterBuilderProvider = restAdapterBuilderProvider;
    this.okClientProvider = okClientProvider;
    this.interceptorProvider = interceptorProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.realmAdapterProvider = realmAdapterProvider;
    this.voiceoverProvider = voiceoverProvider;
    this.bluetoothDeviceStoreProvider = bluetoothDeviceStoreProvider;
    this.eventCodesMapProvider = eventCodesMapProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.progressFragmentProvider = progressFragmentProvider;
    this.noticeFragmentProvider = noticeFragmentProvider;
    this.reminderFragmentProvider = reminderFragmentProvider;
    this.verifiedFragmentProvider = verifiedFragmentProvider;
    this.transitionsProvider = transitionsProvider;
    this.recallServiceProvider = recallServiceProvider;
  }

  @Override
  public void injectMembers(ICSProductRecallActivity instance) {
    // Fails with NullPointerException before any provider is asked for a value, so a null argument
    // leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four network and Bluetooth members go through the MamaRooPuppetMasterActivity injector,
    // which receives the provider itself rather than a value.
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, restAdapterBuilderProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClientProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, interceptorProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, bluetoothManagerProvider);
    instance.realmAdapter = realmAdapterProvider.get();
    // voiceoverProvider is passed here and again to injectSettings, so one AppState source backs
    // both the audio settings and the settings member.
    ICSVoiceoverActivity_MembersInjector.injectAudioSettings(instance, voiceoverProvider);
    instance.device = bluetoothDeviceStoreProvider.get();
    ICSGuidedInstallActivity_MembersInjector.injectSettings(instance, voiceoverProvider);
    ICSGuidedInstallActivity_MembersInjector.injectEventCodes(instance, eventCodesMapProvider);
    instance.deviceRepository = deviceManagerProvider.get();
    // Each fragment field is filled by a single get() call during injection; later reads of the
    // field do not consult the provider again.
    instance.progressFragment = progressFragmentProvider.get();
    instance.noticeFragment = noticeFragmentProvider.get();
    instance.reminderFragment = reminderFragmentProvider.get();
    instance.verifiedFragment = verifiedFragmentProvider.get();
    instance.fmTransitions = transitionsProvider.get();
    instance.recallService = recallServiceProvider.get();
  }
}
