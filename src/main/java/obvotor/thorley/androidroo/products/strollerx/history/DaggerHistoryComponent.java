/*
 * Builds the history screen's object graph from a HistoryModule and a NetComponent and injects it
 * into MoxiHistoryActivity. The Builder gathers both sources, and build checks them and runs the
 * constructor. The constructor creates every provider in dependency order and hands them to a
 * HistoryActivityInjector. The NetComponent-backed factories read the component when they are
 * constructed, while the module-backed ones take the module plus the providers they depend on.
 * After building, injectActivity is the only entry point.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.app.FragmentManager;

import app.product.catalog.DeviceRepository;
import app.stroller.trips.StrollerTripLoader;

import dagger.MembersInjector;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.core.transitions.FmTransitions_Factory;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.products.strollerx.settings.SettingsPreferences;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class DaggerHistoryComponent implements HistoryCallbacks {
  private Provider<FragmentManager> fragmentManager;

  private Provider<RestAdapter.Builder> restAdapterBuilder;

  private Provider<OkClient> okClient;

  private Provider<FmBluetoothManager> bluetoothManager;

  private Provider<FmRealmAdapter> realmAdapter;

  private Provider<ICSProductService> productService;

  private Provider<MoxiHistoryDateViewFragment> dateFragment;

  private Provider<TripStore> tripStore;

  private Provider<MoxiHistoryDateViewFragment> dateFragmentAlt;

  private Provider<DeviceRepository> userSettings;

  private Provider<MoxiHistoryAllTripsViewFragment> allTripsFragment;

  private Provider<CookieStore> cookieStore;

  private Provider<InsiderMessengerAccessTokenInterceptor> interceptor;

  private Provider<FmTransitions> transitions;

  private Provider<StrollerTripLoader> tripReport;

  private Provider<SettingsPreferences> settingsHolder;

  private MembersInjector<MoxiHistoryActivity> activityInjector;

  /**
   * Order matters: each provider is assigned before any later one takes it, so moving a line above
   * its dependency would pass a still-null field into a factory.
   */
  private DaggerHistoryComponent(Builder builder) {
    this.restAdapterBuilder = new RestAdapterBuilderFactory(builder);

    this.okClient = new OkClientFactory(builder);

    this.cookieStore = new CookieStoreFactory(builder);

    // The interceptor is built from the cookie store provider, which is why cookieStore comes
    // first.
    this.interceptor = new InsiderMessengerAccessTokenInterceptor_Factory(cookieStore);

    this.bluetoothManager = new BluetoothManagerFactory(builder);

    this.realmAdapter = new RealmAdapterFactory(builder);

    // Providers made from HistoryModule factories are wrapped with DoubleCheckProvider.of. Those from
    // NetComponent, the interceptor and transitions are not.
    this.productService =
        injection.DoubleCheckProvider.of(
            new ApiServiceFactory(builder.historyModule, restAdapterBuilder, interceptor));

    // tripStore is needed by both date fragments, the all-trips fragment and the trip list
    // presenter below.
    this.tripStore = injection.DoubleCheckProvider.of(new TripRepositoryFactory(builder.historyModule, realmAdapter));

    this.dateFragment =
        injection.DoubleCheckProvider.of(
            new WeekFragmentFactory(
                builder.historyModule, tripStore));

    // Same type as dateFragment but built by a different module factory; the injector places it in
    // monthFragment.
    this.dateFragmentAlt =
        injection.DoubleCheckProvider.of(new MonthFragmentFactory(builder.historyModule, tripStore));

    this.userSettings = injection.DoubleCheckProvider.of(new SessionFactory(builder.historyModule));

    this.allTripsFragment =
        injection.DoubleCheckProvider.of(new AllTripsFragmentFactory(builder.historyModule, tripStore));

    this.fragmentManager = injection.DoubleCheckProvider.of(new FragmentManagerFactory(builder.historyModule));

    // Depends on fragmentManager, so it must follow that assignment.
    this.transitions = new FmTransitions_Factory(fragmentManager);

    this.tripReport =
        injection.DoubleCheckProvider.of(
            new TripListPresenterFactory(builder.historyModule, tripStore, productService));

    this.settingsHolder = injection.DoubleCheckProvider.of(new SettingsPresenterFactory(builder.historyModule));

    // The provider order here must match the injector's constructor parameters; the two
    // MoxiHistoryDateViewFragment providers share a type, so swapping them would still compile but
    // exchange the week and month fragments.
    this.activityInjector =
        new HistoryActivityInjector(
            restAdapterBuilder,
            okClient,
            interceptor,
            bluetoothManager,
            realmAdapter,
            productService,
            dateFragment,
            dateFragmentAlt,
            userSettings,
            allTripsFragment,
            tripStore,
            transitions,
            tripReport,
            settingsHolder);
  }

  /**
   * Runs the injector on the given activity; a null activity throws NullPointerException.
   */
  public void injectActivity(MoxiHistoryActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HistoryModule historyModule;

    /**
     * Package-private so the NetComponent-backed factories can read it directly from the builder.
     */
    NetComponent netComponent;

    Builder() {}

    public Builder setHistoryModule(HistoryModule historyModule) {
      if (historyModule == null) {
        throw new NullPointerException();
      }
      this.historyModule = historyModule;
      return this;
    }

    public Builder setNetComponent(NetComponent netComponent) {
      if (netComponent == null) {
        throw new NullPointerException();
      }
      this.netComponent = netComponent;
      return this;
    }

    /**
     * Both sources are required; a missing one throws IllegalStateException naming its class, and
     * the setters already reject null.
     */
    public HistoryCallbacks build() {
      if (historyModule == null) {
        throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryComponent(this);
    }
  }
}
