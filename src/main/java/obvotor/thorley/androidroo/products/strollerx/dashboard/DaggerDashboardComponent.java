/*
 * Assembles the dependency graph for MoxiDashboardActivity and injects it. Builder collects a
 * DeviceModule, a DataloggingModule, a DashboardModule and a NetComponent, and build() refuses to
 * create the component until all four are set. The constructor then creates every provider,
 * passing providers made earlier into the factories made later. Some providers read their values
 * from the NetComponent, and many others are wrapped in injection.DoubleCheckProvider. inject()
 * hands the activity to a DashboardMembersInjector, which copies values from 22 of these providers
 * into the activity's fields.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.app.FragmentManager;
import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import obvotor.thorley.androidroo.core.controllers.FmProductDataLoggingController;
import obvotor.thorley.androidroo.core.controllers.FmProductDataLoggingController_Factory;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.core.transitions.FmTransitions_Factory;
import obvotor.thorley.androidroo.fragments.ErrorDialogFragment;
import obvotor.thorley.androidroo.http.apis.FmDataLoggingService;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.datalogging.DataloggingModule;
import obvotor.thorley.androidroo.http.datalogging.DataloggingModule_ProvideTimeServiceFactory;
import obvotor.thorley.androidroo.http.datalogging.DataloggingModule_ProvidesFmDataloggingServiceFactory;
import obvotor.thorley.androidroo.http.datalogging.DataloggingModule_ProvidesOkClientFactory;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.products.strollerx.history.TripStore;
import obvotor.thorley.androidroo.products.strollerx.settings.SettingsPreferences;
import obvotor.thorley.com.fmbluetooth.devices.ActionCreator;
import obvotor.thorley.com.fmbluetooth.devices.ActionCreatorFactory;
import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothDevice2;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import app.di.BaseDeviceFactory;
import app.di.DeviceFactory;
import app.di.DeviceModule;
import app.di.ProductFamilyIdFactory;
import app.stroller.trips.StrollerTripLoader;
import app.device.sensor.FirmwareDownloader;
import app.device.sensor.ServerTimeFetcher;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class DaggerDashboardComponent implements DashboardComponent {
    /**
     * Every provider field is assigned once, in the constructor, and never changed afterwards.
     * Each factory captures the provider fields as they stand at the moment it is created, so the
     * order of those assignments matters.
     */
    private Provider<ActionCreator> actionCreatorProvider;
    private Provider<BaseFmDevice> baseDeviceProvider;
    private Provider<BluetoothDevice2> bluetoothDeviceProvider;
    private Provider<BluetoothHost> bluetoothHostProvider;
    private Provider<FmBluetoothManager> bluetoothManagerProvider;
    private Provider<Context> contextProvider;
    private Provider<CookieStore> cookieStoreProvider;
    private Provider<FragmentManager> fragmentManagerProvider;
    private Provider<FmRealmAdapter> fmRealmAdapterProvider;
    private Provider<FmTransitions> fmTransitionsProvider;
    private Provider<ICSProductService> icsProductServiceProvider;
    private Provider<InsiderMessengerAccessTokenInterceptor> insiderMessengerAccessTokenInterceptorProvider;
    private Provider<MoxiDashboardActiveFragment> moxiDashboardActiveFragmentProvider;
    private Provider<MoxiDashboardStationaryFragment> moxiDashboardStationaryFragmentProvider;
    private Provider<OkClient> okClientProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<FmProductDataLoggingController> productDataLoggingControllerProvider;
    private Provider<FmDataLoggingService> fmDataLoggingServiceProvider;
    /**
     * Built from DeviceModule through ProductFamilyIdFactory; within this class its only consumer
     * is FmProductDataLoggingController_Factory.
     */
    private Provider<String> productFamilyIdProvider;
    /**
     * The names do not match the types: providesFirmwareDialogProvider yields the firmware-update
     * ErrorDialogFragment, providesProductInfoProvider a FirmwareDownloader, and
     * providesTimeServiceProvider a ServerTimeFetcher.
     */
    private Provider<ErrorDialogFragment> providesFirmwareDialogProvider;
    private Provider<FirmwareDownloader> providesProductInfoProvider;
    private Provider<ServerTimeFetcher> providesTimeServiceProvider;
    private Provider<SettingsPreferences> providesSettingsStoreProvider;
    /**
     * These four providers share one fragment type. They are told apart only by which factory
     * fills each field in the constructor and by each field's position in the
     * DashboardMembersInjector call.
     */
    private Provider<MoxiDashboardWarningFragment> providesWarningFragmentProvider;
    private Provider<MoxiDashboardWarningFragment> providesVeryLowBatteryWarningProvider;
    private Provider<MoxiDashboardWarningFragment> providesReplaceBatteriesErrorProvider;
    private Provider<MoxiDashboardWarningFragment> providesReplaceBatteriesSoonErrorProvider;
    private Provider<MoxiDashboardDeviceNotFoundFragment> providesDeviceNotFoundFragmentProvider;
    private Provider<MoxiDashboardTroubleshootingFragment> providesTroubleshootingFragmentProvider;
    private Provider<StrollerTripLoader> providesHistoryPresenterProvider;
    private Provider<RestAdapter.Builder> restAdapterBuilderProvider;
    private Provider<TripStore> tripStoreProvider;
    /**
     * Receives 22 of the provider fields above. The other ten serve only as inputs to those 22
     * (for example, cookieStoreProvider feeds the interceptor and fragmentManagerProvider feeds
     * FmTransitions).
     */
    private dagger.MembersInjector<MoxiDashboardActivity> moxiDashboardActivityMembersInjector;

    /**
     * Starts a builder with nothing set; build() rejects it until all four dependencies have been
     * supplied.
     */
    public static Builder builder() {
        return new Builder(null);
    }

    public static final class Builder {
        private DeviceModule apiModule;
        private DataloggingModule dataloggingModule;
        private DashboardModule dashboardModule;
        /**
         * Package-private so that ContextProvider, DeviceProvider and RealmAdapterProvider can
         * read it from the builder while the component is being constructed.
         */
        NetComponent netComponent;

        // The parameter is never read; callers pass null.
        Builder(RestAdapterBuilderFactory unused) {
        }

        /**
         * Each setter rejects null immediately with a NullPointerException and replaces any
         * earlier value, so the last call wins. Each returns the builder so calls can be chained.
         */
        public Builder dataloggingModule(DataloggingModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.dataloggingModule = module;
            return this;
        }

        public Builder dashboardModule(DashboardModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.dashboardModule = module;
            return this;
        }

        public Builder netComponent(NetComponent component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.netComponent = component;
            return this;
        }

        public Builder apiModule(DeviceModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.apiModule = module;
            return this;
        }

        /**
         * Checks the four dependencies in a fixed order and reports only the first one missing.
         * With nothing set, the message names DeviceModule even though the other three are also
         * absent; with only netComponent missing, it is NetComponent's canonical name followed by
         * " must be set".
         */
        public DashboardComponent build() {
            if (this.apiModule == null) {
                throw new IllegalStateException(DeviceModule.class.getCanonicalName() + " must be set");
            } else if (this.dataloggingModule == null) {
                throw new IllegalStateException(DataloggingModule.class.getCanonicalName() + " must be set");
            } else if (this.dashboardModule == null) {
                throw new IllegalStateException(DashboardModule.class.getCanonicalName() + " must be set");
            } else if (this.netComponent != null) {
                return new DaggerDashboardComponent(this, null);
            } else {
                throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Builds the provider graph in dependency order. A provider field may be passed to a factory
     * only after it has been assigned here; reading it earlier would hand that factory null. All
     * four builder values are read in this constructor, which is why build() must not reach it
     * with any of them missing.
     */
    DaggerDashboardComponent(Builder builder, RestAdapterBuilderFactory unused) {
        // The REST builder, the OK client and the cookie store come first because the interceptor,
        // the data-logging service and the ICS service below all take them.
        this.restAdapterBuilderProvider = new RestAdapterBuilderFactory(this, builder);
        this.okClientProvider = new OkClientFactory(this, builder);
        this.cookieStoreProvider = new CookieStoreFactory(this, builder);
        this.insiderMessengerAccessTokenInterceptorProvider = new InsiderMessengerAccessTokenInterceptor_Factory(this.cookieStoreProvider);
        this.bluetoothManagerProvider = new BluetoothManagerFactory(this, builder);
        this.fmRealmAdapterProvider = new RealmAdapterProvider(this, builder);
        this.contextProvider = new ContextProvider(this, builder);
        this.bluetoothHostProvider = new DeviceProvider(this, builder);
        // The wrapped device provider is then shared by the action-creator factory and the
        // base-device factory below, and it is also passed to the injector directly.
        this.bluetoothDeviceProvider = injection.DoubleCheckProvider.of(DeviceFactory.create(builder.apiModule, this.contextProvider, this.bluetoothHostProvider));
        this.actionCreatorProvider = ActionCreatorFactory.create(this.bluetoothDeviceProvider);
        // Must be created before the data-logging controller and the time-service factory, since
        // each of them takes this same provider.
        this.fmDataLoggingServiceProvider = DataloggingModule_ProvidesFmDataloggingServiceFactory.create(builder.dataloggingModule, this.restAdapterBuilderProvider, this.okClientProvider, this.insiderMessengerAccessTokenInterceptorProvider);
        this.baseDeviceProvider = injection.DoubleCheckProvider.of(new BaseDeviceFactory(builder.apiModule, this.bluetoothDeviceProvider));
        this.productFamilyIdProvider = injection.DoubleCheckProvider.of(new ProductFamilyIdFactory(builder.apiModule));
        this.okHttpClientProvider = DataloggingModule_ProvidesOkClientFactory.create(builder.dataloggingModule);
        // All four of its inputs (service, base device, family id, OkHttpClient) are assigned on
        // the lines above; moving this line earlier would pass null providers.
        this.productDataLoggingControllerProvider = FmProductDataLoggingController_Factory.create(this.fmDataLoggingServiceProvider, this.baseDeviceProvider, this.productFamilyIdProvider, this.okHttpClientProvider);
        // The FragmentManager comes from DashboardModule.fragmentManager through
        // FragmentManagerProvider and feeds FmTransitions on the next line.
        this.fragmentManagerProvider = injection.DoubleCheckProvider.of(new FragmentManagerProvider(builder.dashboardModule));
        this.fmTransitionsProvider = new FmTransitions_Factory(this.fragmentManagerProvider);
        // Created before the stationary-fragment and history-presenter factories because both take
        // it. The activity's tripStore field is filled from this same provider.
        this.tripStoreProvider = injection.DoubleCheckProvider.of(new HistoryStoreFactory(builder.dashboardModule, this.fmRealmAdapterProvider));
        this.moxiDashboardStationaryFragmentProvider = injection.DoubleCheckProvider.of(new DashboardStationaryFragmentFactory(builder.dashboardModule, this.tripStoreProvider));
        // The settings provider has to exist before ActiveFragmentProvider on the next line, which
        // resolves it inside its own get().
        this.providesSettingsStoreProvider = injection.DoubleCheckProvider.of(new DashboardSettingsFactory(builder.dashboardModule));
        this.moxiDashboardActiveFragmentProvider = injection.DoubleCheckProvider.of(new ActiveFragmentProvider(builder.dashboardModule, this.providesSettingsStoreProvider));
        this.providesWarningFragmentProvider = injection.DoubleCheckProvider.of(new WarningFragmentProvider(builder.dashboardModule));
        // Which factory fills which of these same-typed warning fields is fixed only by these
        // lines; swapping two of them still compiles.
        this.providesVeryLowBatteryWarningProvider = injection.DoubleCheckProvider.of(new DashboardThirdWarningFragmentFactory(builder.dashboardModule));
        this.providesReplaceBatteriesErrorProvider = injection.DoubleCheckProvider.of(new DashboardWarningFragmentFactory(builder.dashboardModule));
        this.providesReplaceBatteriesSoonErrorProvider = injection.DoubleCheckProvider.of(new DashboardSecondWarningFragmentFactory(builder.dashboardModule));
        this.providesDeviceNotFoundFragmentProvider = injection.DoubleCheckProvider.of(new DashboardDeviceNotFoundFragmentFactory(builder.dashboardModule));
        this.providesTroubleshootingFragmentProvider = injection.DoubleCheckProvider.of(new TroubleshootingFragmentFactory(builder.dashboardModule));
        // Takes the REST builder and interceptor providers and must exist before the
        // history-presenter factory on the next line.
        this.icsProductServiceProvider = injection.DoubleCheckProvider.of(new ICSProductServiceFactory(builder.dashboardModule, this.restAdapterBuilderProvider, this.insiderMessengerAccessTokenInterceptorProvider));
        this.providesHistoryPresenterProvider = injection.DoubleCheckProvider.of(new DashboardHistoryServiceFactory(builder.dashboardModule, this.tripStoreProvider, this.icsProductServiceProvider));
        this.providesProductInfoProvider = injection.DoubleCheckProvider.of(new ProductInfoProvider(builder.dashboardModule));
        this.providesFirmwareDialogProvider = injection.DoubleCheckProvider.of(new UpdateDialogProvider(builder.dashboardModule));
        // Reuses the data-logging service provider already given to the controller factory.
        this.providesTimeServiceProvider = injection.DoubleCheckProvider.of(new DataloggingModule_ProvideTimeServiceFactory(builder.dataloggingModule, this.fmDataLoggingServiceProvider));
        // The argument order follows DashboardMembersInjector's parameter order exactly. Many of
        // the arguments share a type, so a misplaced one compiles but fills the wrong activity
        // field.
        this.moxiDashboardActivityMembersInjector = new DashboardMembersInjector(this.restAdapterBuilderProvider, this.okClientProvider, this.insiderMessengerAccessTokenInterceptorProvider, this.bluetoothManagerProvider, this.fmRealmAdapterProvider, this.bluetoothDeviceProvider, this.actionCreatorProvider, this.productDataLoggingControllerProvider, this.fmTransitionsProvider, this.moxiDashboardStationaryFragmentProvider, this.moxiDashboardActiveFragmentProvider, this.providesWarningFragmentProvider, this.providesVeryLowBatteryWarningProvider, this.providesReplaceBatteriesErrorProvider, this.providesReplaceBatteriesSoonErrorProvider, this.providesDeviceNotFoundFragmentProvider, this.providesTroubleshootingFragmentProvider, this.providesHistoryPresenterProvider, this.tripStoreProvider, this.providesProductInfoProvider, this.providesFirmwareDialogProvider, this.providesTimeServiceProvider);
    }

    /**
     * The activity's fields are filled at this call, not when the component is built, so calling
     * it again repeats every provider lookup.
     */
    public void inject(MoxiDashboardActivity activity) {
        this.moxiDashboardActivityMembersInjector.injectMembers(activity);
    }
}
