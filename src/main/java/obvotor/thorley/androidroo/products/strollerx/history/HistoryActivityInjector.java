/*
 * Fills a MoxiHistoryActivity with its dependencies from fourteen providers passed in by
 * DaggerHistoryComponent. The first four providers, for the REST builder, HTTP client, interceptor
 * and Bluetooth manager, go to MamaRooPuppetMasterActivity_MembersInjector as providers. The other
 * ten are resolved with get at injection time and written straight into the activity's fields. The
 * constructor only stores the providers, so no dependency is created until injectMembers runs.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import app.product.catalog.DeviceRepository;
import app.stroller.trips.StrollerTripLoader;

import dagger.MembersInjector;

import obvotor.thorley.androidroo.products.strollerx.settings.SettingsPreferences;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class HistoryActivityInjector implements MembersInjector<MoxiHistoryActivity> {
  private final Provider<RestAdapter.Builder> restAdapterBuilder;

  private final Provider<OkClient> okClient;

  private final Provider<InsiderMessengerAccessTokenInterceptor> interceptor;

  private final Provider<FmBluetoothManager> bluetoothManager;

  private final Provider<FmRealmAdapter> realmAdapter;

  private final Provider<ICSProductService> productService;

  /**
   * dateFragment and dateFragmentAlt share a type; only their position in the constructor decides
   * that the first fills weekFragment and the second monthFragment.
   */
  private final Provider<MoxiHistoryDateViewFragment> dateFragment;

  private final Provider<MoxiHistoryDateViewFragment> dateFragmentAlt;

  /**
   * Fills the activity's deviceRepository field.
   */
  private final Provider<DeviceRepository> userSettings;

  private final Provider<MoxiHistoryAllTripsViewFragment> allTripsFragment;

  private final Provider<TripStore> tripStore;

  private final Provider<FmTransitions> transitions;

  /**
   * Fills tripLoader; settingsHolder below fills settingsPreferences.
   */
  private final Provider<StrollerTripLoader> tripReport;

  private final Provider<SettingsPreferences> settingsHolder;

  @Override
  public void injectMembers(MoxiHistoryActivity instance) {
    // Checked before any field is touched, so a null activity fails with no partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These four calls hand over the providers, not instances, leaving their resolution to the
    // base-activity injector.
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, restAdapterBuilder);
    MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClient);
    MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, interceptor);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, bluetoothManager);
    // Each remaining get runs here, so a provider failure, such as a NetComponent returning null,
    // surfaces during injection and leaves the earlier fields already set.
    instance.realmAdapter = realmAdapter.get();
    instance.productService = productService.get();
    instance.weekFragment = dateFragment.get();
    instance.monthFragment = dateFragmentAlt.get();
    instance.deviceRepository = userSettings.get();
    instance.allTripsFragment = allTripsFragment.get();
    instance.tripStore = tripStore.get();
    instance.transitions = transitions.get();
    instance.tripLoader = tripReport.get();
    instance.settingsPreferences = settingsHolder.get();
  }

  /**
   * Parameters are positional and stored unchanged; DaggerHistoryComponent passes them in this
   * exact order.
   */
  public HistoryActivityInjector(
      Provider<RestAdapter.Builder> restAdapterBuilder,
      Provider<OkClient> okClient,
      Provider<InsiderMessengerAccessTokenInterceptor> interceptor,
      Provider<FmBluetoothManager> bluetoothManager,
      Provider<FmRealmAdapter> realmAdapter,
      Provider<ICSProductService> productService,
      Provider<MoxiHistoryDateViewFragment> dateFragment,
      Provider<MoxiHistoryDateViewFragment> dateFragmentAlt,
      Provider<DeviceRepository> userSettings,
      Provider<MoxiHistoryAllTripsViewFragment> allTripsFragment,
      Provider<TripStore> tripStore,
      Provider<FmTransitions> transitions,
      Provider<StrollerTripLoader> tripReport,
      Provider<SettingsPreferences> settingsHolder) {
    this.restAdapterBuilder = restAdapterBuilder;
    this.okClient = okClient;
    this.interceptor = interceptor;
    this.bluetoothManager = bluetoothManager;
    this.realmAdapter = realmAdapter;
    this.productService = productService;
    this.dateFragment = dateFragment;
    this.dateFragmentAlt = dateFragmentAlt;
    this.userSettings = userSettings;
    this.allTripsFragment = allTripsFragment;
    this.tripStore = tripStore;
    this.transitions = transitions;
    this.tripReport = tripReport;
    this.settingsHolder = settingsHolder;
  }
}
