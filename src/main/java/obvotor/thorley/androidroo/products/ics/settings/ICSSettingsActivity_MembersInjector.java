/*
 * Fills the injectable members of ICSSettingsActivity from nine providers supplied by the settings
 * component. The constructor only stores the providers. Values are read at injectMembers time,
 * some through the static inject helpers of the activity's superclass injectors and some by direct
 * field assignment.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import dagger.MembersInjector;

import app.account.AppState;
import app.device.sensor.FirmwareDownloader;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSVoiceoverActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Fields are declared in a different order from the constructor parameters; only the parameter
 * order has to match the call in DaggerICSSettingsComponent.
 */
public final class ICSSettingsActivity_MembersInjector implements MembersInjector<ICSSettingsActivity> {
  private final Provider<AppState> appStateProvider;
  private final Provider<FirmwareDownloader> firmwareDownloaderProvider;
  private final Provider<ControlDevice> deviceProvider;
  private final Provider<FmRealmAdapter> realmAdapterProvider;
  private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  private final Provider<ICSEventCodesMap> eventCodesMapProvider;
  private final Provider<OkClient> okClientProvider;
  private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
  private final Provider<FmBluetoothManager> bluetoothManagerProvider;

  public ICSSettingsActivity_MembersInjector(Provider<RestAdapter.Builder> restAdapterBuilderProvider, Provider<OkClient> okClientProvider, Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider, Provider<FmBluetoothManager> bluetoothManagerProvider, Provider<FmRealmAdapter> realmAdapterProvider, Provider<AppState> appStateProvider, Provider<ControlDevice> deviceProvider, Provider<ICSEventCodesMap> eventCodesMapProvider, Provider<FirmwareDownloader> firmwareDownloaderProvider) {
    this.restAdapterBuilderProvider = restAdapterBuilderProvider;
    this.okClientProvider = okClientProvider;
    this.interceptorProvider = interceptorProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.realmAdapterProvider = realmAdapterProvider;
    this.appStateProvider = appStateProvider;
    this.deviceProvider = deviceProvider;
    this.eventCodesMapProvider = eventCodesMapProvider;
    this.firmwareDownloaderProvider = firmwareDownloaderProvider;
  }

  /**
   * Fails fast on a null activity, before any provider is read. Superclass members are filled
   * first, then the fields of this class, with settingsPresenter last.
   */
  @Override
  public void injectMembers(ICSSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, restAdapterBuilderProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClientProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, interceptorProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, bluetoothManagerProvider);
    instance.realmAdapter = realmAdapterProvider.get();
    ICSVoiceoverActivity_MembersInjector.injectAudioSettings(instance, appStateProvider);
    instance.device = deviceProvider.get();
    ICSGuidedInstallActivity_MembersInjector.injectSettings(instance, appStateProvider);
    ICSGuidedInstallActivity_MembersInjector.injectEventCodes(instance, eventCodesMapProvider);
    // The activity calls checkForUpdate on this field right after inject, so it has to be assigned
    // within this injection.
    instance.settingsPresenter = firmwareDownloaderProvider.get();
  }
}
