/*
 * Fills the dependency fields of a MoxiDashboardActivity from the providers that
 * DaggerDashboardComponent creates and passes in. The constructor only stores the 22 providers;
 * injectMembers does all the work. It hands four providers themselves to
 * MamaRooPuppetMasterActivity_MembersInjector, then assigns the remaining 18 fields from their
 * get() results, one after another. Because those get() calls happen inside injectMembers, any
 * factory work still pending behind them, such as building fragments or the firmware dialog, runs
 * there, in the order the assignments are written.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.controllers.FmProductDataLoggingController;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.fragments.ErrorDialogFragment;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.products.strollerx.history.TripStore;
import obvotor.thorley.com.fmbluetooth.devices.ActionCreator;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothDevice2;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import app.stroller.trips.StrollerTripLoader;
import app.device.sensor.FirmwareDownloader;
import app.device.sensor.ServerTimeFetcher;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class DashboardMembersInjector implements dagger.MembersInjector {
    private final Provider<ActionCreator> actionCreatorProvider;
    private final Provider<BluetoothDevice2> bluetoothDeviceProvider;
    private final Provider<FmBluetoothManager> bluetoothManagerProvider;
    private final Provider<FmRealmAdapter> fmRealmAdapterProvider;
    private final Provider<FmTransitions> fmTransitionsProvider;
    private final Provider<InsiderMessengerAccessTokenInterceptor> insiderMessengerAccessTokenInterceptorProvider;
    private final Provider<MoxiDashboardActiveFragment> moxiDashboardActiveFragmentProvider;
    private final Provider<MoxiDashboardStationaryFragment> moxiDashboardStationaryFragmentProvider;
    private final Provider<OkClient> okClientProvider;
    private final Provider<FmProductDataLoggingController> productDataLoggingControllerProvider;
    private final Provider<ErrorDialogFragment> providesFirmwareDialogProvider;
    private final Provider<FirmwareDownloader> providesProductInfoProvider;
    private final Provider<ServerTimeFetcher> providesTimeServiceProvider;
    private final Provider<MoxiDashboardTroubleshootingFragment> providesTroubleshootingFragmentProvider;
    /**
     * These four providers share the MoxiDashboardWarningFragment type, so only their position in
     * the constructor decides which activity field each one fills.
     */
    private final Provider<MoxiDashboardWarningFragment> providesWarningFragmentProvider;
    private final Provider<MoxiDashboardWarningFragment> providesVeryLowBatteryWarningProvider;
    private final Provider<MoxiDashboardWarningFragment> providesReplaceBatteriesErrorProvider;
    private final Provider<MoxiDashboardWarningFragment> providesReplaceBatteriesSoonErrorProvider;
    private final Provider<StrollerTripLoader> providesHistoryPresenterProvider;
    private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
    private final Provider<TripStore> tripStoreProvider;
    private final Provider<MoxiDashboardDeviceNotFoundFragment> providesDeviceNotFoundFragmentProvider;

    @Override
    public void injectMembers(Object instance) {
        // The cast comes before the null check. A null instance passes the cast and is rejected
        // below, while an object of any other class fails here with a ClassCastException.
        MoxiDashboardActivity target = (MoxiDashboardActivity) instance;
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These four calls receive the Provider objects themselves rather than get() results, so
        // this method performs no lookup for those four dependencies.
        MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(target, this.restAdapterBuilderProvider);
        MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(target, this.okClientProvider);
        MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(target, this.insiderMessengerAccessTokenInterceptorProvider);
        MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(target, this.bluetoothManagerProvider);
        target.realmAdapter = this.fmRealmAdapterProvider.get();
        target.bluetoothDevice = this.bluetoothDeviceProvider.get();
        // deviceController receives the ActionCreator whose factory was given the same
        // bluetoothDeviceProvider that was just read for bluetoothDevice.
        target.deviceController = this.actionCreatorProvider.get();
        target.dataLogger = this.productDataLoggingControllerProvider.get();
        target.transitions = this.fmTransitionsProvider.get();
        // The stationary fragment and the presenter below both come from factories built with
        // tripStoreProvider, which also fills tripStore.
        target.stationaryFragment = this.moxiDashboardStationaryFragmentProvider.get();
        // Resolving this provider first obtains SettingsPreferences and then calls
        // DashboardModule.activeFragment. A null fragment throws a NullPointerException here,
        // leaving every field assigned after this line unset.
        target.activeFragment = this.moxiDashboardActiveFragmentProvider.get();
        target.lowBatteryWarningFragment = this.providesWarningFragmentProvider.get();
        target.veryLowBatteryWarningFragment = this.providesVeryLowBatteryWarningProvider.get();
        target.replaceBatteriesErrorFragment = this.providesReplaceBatteriesErrorProvider.get();
        target.replaceBatteriesSoonErrorFragment = this.providesReplaceBatteriesSoonErrorProvider.get();
        target.deviceNotFoundFragment = this.providesDeviceNotFoundFragmentProvider.get();
        target.troubleshootingFragment = this.providesTroubleshootingFragmentProvider.get();
        // The presenter is a StrollerTripLoader; its provider was built with tripStoreProvider and
        // icsProductServiceProvider.
        target.presenter = this.providesHistoryPresenterProvider.get();
        target.tripStore = this.tripStoreProvider.get();
        // sessionRecorder, alertDialog and connectionManager receive the FirmwareDownloader, the
        // firmware-update ErrorDialogFragment and the ServerTimeFetcher respectively; the field
        // names do not describe those types.
        target.sessionRecorder = this.providesProductInfoProvider.get();
        target.alertDialog = this.providesFirmwareDialogProvider.get();
        target.connectionManager = this.providesTimeServiceProvider.get();
    }

    /**
     * The parameter order must match the argument order in DaggerDashboardComponent. Several
     * parameters share a type, so a swap compiles but silently fills the wrong field.
     */
    public DashboardMembersInjector(Provider<RestAdapter.Builder> restAdapterBuilderProvider, Provider<OkClient> okClientProvider, Provider<InsiderMessengerAccessTokenInterceptor> insiderMessengerAccessTokenInterceptorProvider, Provider<FmBluetoothManager> bluetoothManagerProvider, Provider<FmRealmAdapter> fmRealmAdapterProvider, Provider<BluetoothDevice2> bluetoothDeviceProvider, Provider<ActionCreator> actionCreatorProvider, Provider<FmProductDataLoggingController> productDataLoggingControllerProvider, Provider<FmTransitions> fmTransitionsProvider, Provider<MoxiDashboardStationaryFragment> moxiDashboardStationaryFragmentProvider, Provider<MoxiDashboardActiveFragment> moxiDashboardActiveFragmentProvider, Provider<MoxiDashboardWarningFragment> providesWarningFragmentProvider, Provider<MoxiDashboardWarningFragment> providesVeryLowBatteryWarningProvider, Provider<MoxiDashboardWarningFragment> providesReplaceBatteriesErrorProvider, Provider<MoxiDashboardWarningFragment> providesReplaceBatteriesSoonErrorProvider, Provider<MoxiDashboardDeviceNotFoundFragment> providesDeviceNotFoundFragmentProvider, Provider<MoxiDashboardTroubleshootingFragment> providesTroubleshootingFragmentProvider, Provider<StrollerTripLoader> providesHistoryPresenterProvider, Provider<TripStore> tripStoreProvider, Provider<FirmwareDownloader> providesProductInfoProvider, Provider<ErrorDialogFragment> providesFirmwareDialogProvider, Provider<ServerTimeFetcher> providesTimeServiceProvider) {
        this.restAdapterBuilderProvider = restAdapterBuilderProvider;
        this.okClientProvider = okClientProvider;
        this.insiderMessengerAccessTokenInterceptorProvider = insiderMessengerAccessTokenInterceptorProvider;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.fmRealmAdapterProvider = fmRealmAdapterProvider;
        this.bluetoothDeviceProvider = bluetoothDeviceProvider;
        this.actionCreatorProvider = actionCreatorProvider;
        this.productDataLoggingControllerProvider = productDataLoggingControllerProvider;
        this.fmTransitionsProvider = fmTransitionsProvider;
        this.moxiDashboardStationaryFragmentProvider = moxiDashboardStationaryFragmentProvider;
        this.moxiDashboardActiveFragmentProvider = moxiDashboardActiveFragmentProvider;
        this.providesWarningFragmentProvider = providesWarningFragmentProvider;
        this.providesVeryLowBatteryWarningProvider = providesVeryLowBatteryWarningProvider;
        this.providesReplaceBatteriesErrorProvider = providesReplaceBatteriesErrorProvider;
        this.providesReplaceBatteriesSoonErrorProvider = providesReplaceBatteriesSoonErrorProvider;
        this.providesDeviceNotFoundFragmentProvider = providesDeviceNotFoundFragmentProvider;
        this.providesTroubleshootingFragmentProvider = providesTroubleshootingFragmentProvider;
        this.providesHistoryPresenterProvider = providesHistoryPresenterProvider;
        this.tripStoreProvider = tripStoreProvider;
        this.providesProductInfoProvider = providesProductInfoProvider;
        this.providesFirmwareDialogProvider = providesFirmwareDialogProvider;
        this.providesTimeServiceProvider = providesTimeServiceProvider;
    }
}
