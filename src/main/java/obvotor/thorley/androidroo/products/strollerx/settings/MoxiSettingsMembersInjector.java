/*
 * Fills MoxiSettingsActivity's injected fields from the providers that MoxiSettingsComponent
 * wires. Four base-activity members go through MamaRooPuppetMasterActivity_MembersInjector
 * helpers, and the realm adapter, presenter and repository are assigned directly. The providers
 * are stored and queried again on every injectMembers call. DoubleCheck-wrapped ones therefore
 * hand back the same object each time, while the others ask their factory again.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import app.product.catalog.DeviceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class MoxiSettingsMembersInjector implements MembersInjector<MoxiSettingsActivity> {
  private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
  private final Provider<OkClient> okClientProvider;
  private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  private final Provider<FmBluetoothManager> bluetoothManagerProvider;
  private final Provider<FmRealmAdapter> realmAdapterProvider;
  private final Provider<WeightPresenter> presenterProvider;
  private final Provider<DeviceRepository> userPreferencesProvider;

  public MoxiSettingsMembersInjector(
      Provider<RestAdapter.Builder> restAdapterBuilderProvider,
      Provider<OkClient> okClientProvider,
      Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider,
      Provider<FmBluetoothManager> bluetoothManagerProvider,
      Provider<FmRealmAdapter> realmAdapterProvider,
      Provider<WeightPresenter> presenterProvider,
      Provider<DeviceRepository> userPreferencesProvider) {
    this.restAdapterBuilderProvider = restAdapterBuilderProvider;
    this.okClientProvider = okClientProvider;
    this.interceptorProvider = interceptorProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.realmAdapterProvider = realmAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public void injectMembers(MoxiSettingsActivity instance) {
    // Fails fast with a descriptive NullPointerException instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helpers receive providers rather than values, so when get() runs for those
    // members is left to them.
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(
        instance, restAdapterBuilderProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClientProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, interceptorProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(
        instance, bluetoothManagerProvider);
    // These get() calls happen at injection time, so the presenter exists before onStart calls
    // loadSettings.
    instance.realmAdapter = realmAdapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.userPreferences = userPreferencesProvider.get();
  }
}
