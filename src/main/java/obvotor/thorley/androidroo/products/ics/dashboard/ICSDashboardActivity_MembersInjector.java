/*
 * Fills the injected fields of a dashboard activity from sixteen providers. The constructor only
 * stores the providers. injectMembers then pulls a value from each provider and writes it into the
 * instance, using static helpers of other injectors for some fields and direct assignment for the
 * rest. One provider can feed several fields, as the AppState and Realm adapter providers do. The
 * activity's injected fields stay null until injectMembers has run on it.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.MembersInjector;

import app.account.AppState;
import app.device.sensor.FirmwareDownloader;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.controllers.FmProductDataLoggingController;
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

public final class ICSDashboardActivity_MembersInjector
        implements MembersInjector<ICSDashboardActivity> {
    private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
    private final Provider<OkClient> okClientProvider;
    private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
    private final Provider<FmBluetoothManager> bluetoothManagerProvider;
    private final Provider<FmRealmAdapter> realmAdapterProvider;
    private final Provider<AppState> carSeatManagerProvider;
    private final Provider<ControlDevice> deviceProvider;
    private final Provider<ICSEventCodesMap> eventCodesMapProvider;
    private final Provider<FmProductDataLoggingController> loggingControllerProvider;
    private final Provider<ICSDashboardStatusService> statusServiceProvider;
    private final Provider<ICSDashboardNotifications> notificationsProvider;
    private final Provider<ICSDashboardViewFragment> viewFragmentProvider;
    private final Provider<ICSDashboardTroubleshootingFragment> troubleshootingFragmentProvider;
    private final Provider<ICSDashboardNotFoundFragment> notFoundFragmentProvider;
    private final Provider<FmTransitions> transitionsProvider;
    private final Provider<FirmwareDownloader> downloadServiceProvider;

    /**
     * Only stores the providers. No value is requested until injectMembers runs, so building the
     * injector creates none of the dependencies.
     */
    public ICSDashboardActivity_MembersInjector(
            Provider<RestAdapter.Builder> restAdapterBuilderProvider,
            Provider<OkClient> okClientProvider,
            Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider,
            Provider<FmBluetoothManager> bluetoothManagerProvider,
            Provider<FmRealmAdapter> realmAdapterProvider,
            Provider<AppState> carSeatManagerProvider,
            Provider<ControlDevice> deviceProvider,
            Provider<ICSEventCodesMap> eventCodesMapProvider,
            Provider<FmProductDataLoggingController> loggingControllerProvider,
            Provider<ICSDashboardStatusService> statusServiceProvider,
            Provider<ICSDashboardNotifications> notificationsProvider,
            Provider<ICSDashboardViewFragment> viewFragmentProvider,
            Provider<ICSDashboardTroubleshootingFragment> troubleshootingFragmentProvider,
            Provider<ICSDashboardNotFoundFragment> notFoundFragmentProvider,
            Provider<FmTransitions> transitionsProvider,
            Provider<FirmwareDownloader> downloadServiceProvider) {
        this.restAdapterBuilderProvider = restAdapterBuilderProvider;
        this.okClientProvider = okClientProvider;
        this.interceptorProvider = interceptorProvider;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.realmAdapterProvider = realmAdapterProvider;
        this.carSeatManagerProvider = carSeatManagerProvider;
        this.deviceProvider = deviceProvider;
        this.eventCodesMapProvider = eventCodesMapProvider;
        this.loggingControllerProvider = loggingControllerProvider;
        this.statusServiceProvider = statusServiceProvider;
        this.notificationsProvider = notificationsProvider;
        this.viewFragmentProvider = viewFragmentProvider;
        this.troubleshootingFragmentProvider = troubleshootingFragmentProvider;
        this.notFoundFragmentProvider = notFoundFragmentProvider;
        this.transitionsProvider = transitionsProvider;
        this.downloadServiceProvider = downloadServiceProvider;
    }

    @Override
    public void injectMembers(ICSDashboardActivity instance) {
        // Rejects a null target with a NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These static helpers receive the provider itself, not a value, and set the fields that
        // their own classes handle.
        MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, restAdapterBuilderProvider);
        MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClientProvider);
        MamaRooPuppetMasterActivity_MembersInjector
                .injectInterceptor(instance, interceptorProvider);
        MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, bluetoothManagerProvider);
        // Direct assignments like this one need the field to be accessible from this package.
        instance.realmAdapter = realmAdapterProvider.get();
        // The AppState provider feeds three places: audio settings here, settings two lines below,
        // and carSeatManager. Each use draws from the provider separately, so whether they share
        // one instance depends on the provider's scope.
        ICSVoiceoverActivity_MembersInjector.injectAudioSettings(instance, carSeatManagerProvider);
        instance.device = deviceProvider.get();
        ICSGuidedInstallActivity_MembersInjector.injectSettings(instance, carSeatManagerProvider);
        ICSGuidedInstallActivity_MembersInjector.injectEventCodes(instance, eventCodesMapProvider);
        instance.carSeatManager = carSeatManagerProvider.get();
        instance.dataLoggingController = loggingControllerProvider.get();
        instance.statusService = statusServiceProvider.get();
        instance.notifications = notificationsProvider.get();
        instance.viewFragment = viewFragmentProvider.get();
        instance.troubleshootingFragment = troubleshootingFragmentProvider.get();
        instance.notFoundFragment = notFoundFragmentProvider.get();
        instance.transitions = transitionsProvider.get();
        // Calls the same provider as realmAdapter a second time, so the two fields hold one object
        // only if that provider returns a shared instance.
        instance.realmAdapter2 = realmAdapterProvider.get();
        instance.downloadService = downloadServiceProvider.get();
    }
}
