/*
 * Fills an ICSEnteringGuidedInstallActivity's injected fields from eleven providers handed in by
 * the component. The constructor only stores them, so nothing is created until injectMembers runs.
 * Each injectMembers call reads the providers in a fixed order, mixing static helpers of three
 * other injector classes with direct field assignments. It ends with the activity's own download
 * service, device repository and recall service. Whether a repeated call yields new objects
 * depends on how the component wrapped each provider.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import app.account.AppState;
import app.device.sensor.FirmwareDownloader;
import app.product.catalog.DeviceRepository;

import dagger.MembersInjector;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSVoiceoverActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.recalls.ICSRecallService;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class ICSEnteringGuidedInstallActivity_MembersInjector implements MembersInjector<ICSEnteringGuidedInstallActivity> {
    private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
    private final Provider<OkClient> okClientProvider;
    private final Provider<InsiderMessengerAccessTokenInterceptor> insiderTokenInterceptorProvider;
    private final Provider<FmBluetoothManager> bluetoothManagerProvider;
    private final Provider<FmRealmAdapter> realmAdapterProvider;
    private final Provider<AppState> packetHandlerProvider;
    private final Provider<ControlDevice> deviceProvider;
    private final Provider<ICSEventCodesMap> eventCodesMapProvider;
    private final Provider<FirmwareDownloader> downloadServiceProvider;
    private final Provider<DeviceRepository> deviceManagerProvider;
    private final Provider<ICSRecallService> recallServiceProvider;

    /**
     * Arguments are positional, and the component passes them in exactly this order; no get
     * happens here.
     */
    public ICSEnteringGuidedInstallActivity_MembersInjector(Provider<RestAdapter.Builder> restAdapterBuilderProvider, Provider<OkClient> okClientProvider, Provider<InsiderMessengerAccessTokenInterceptor> insiderTokenInterceptorProvider, Provider<FmBluetoothManager> bluetoothManagerProvider, Provider<FmRealmAdapter> realmAdapterProvider, Provider<AppState> packetHandlerProvider, Provider<ControlDevice> deviceProvider, Provider<ICSEventCodesMap> eventCodesMapProvider, Provider<FirmwareDownloader> downloadServiceProvider, Provider<DeviceRepository> deviceManagerProvider, Provider<ICSRecallService> recallServiceProvider) {
        this.restAdapterBuilderProvider = restAdapterBuilderProvider;
        this.okClientProvider = okClientProvider;
        this.insiderTokenInterceptorProvider = insiderTokenInterceptorProvider;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.realmAdapterProvider = realmAdapterProvider;
        this.packetHandlerProvider = packetHandlerProvider;
        this.deviceProvider = deviceProvider;
        this.eventCodesMapProvider = eventCodesMapProvider;
        this.downloadServiceProvider = downloadServiceProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.recallServiceProvider = recallServiceProvider;
    }

    @Override
    public void injectMembers(ICSEnteringGuidedInstallActivity instance) {
        // Fails before any field is touched, so a null target leaves no partial injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helpers receive the provider itself rather than an instance, so when get is called
        // is up to each helper.
        MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, this.restAdapterBuilderProvider);
        MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, this.okClientProvider);
        MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, this.insiderTokenInterceptorProvider);
        MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, this.bluetoothManagerProvider);
        // Assigned directly, which compiles only because realmAdapter is accessible from this
        // package.
        instance.realmAdapter = this.realmAdapterProvider.get();
        // The same AppState provider also feeds injectSettings below; whether both fields share
        // one object depends on that provider and on the helpers.
        ICSVoiceoverActivity_MembersInjector.injectAudioSettings(instance, this.packetHandlerProvider);
        // Read directly from the provider. Whether each get builds a new device is decided by
        // the InfantCarSeatModule_ProvideICSDeviceInteractorFactory in the component.
        instance.device = this.deviceProvider.get();
        ICSGuidedInstallActivity_MembersInjector.injectSettings(instance, this.packetHandlerProvider);
        ICSGuidedInstallActivity_MembersInjector.injectEventCodes(instance, this.eventCodesMapProvider);
        // These three come from the component's DoubleCheck providers, so repeated injection
        // through one component yields the same three objects.
        instance.downloadService = this.downloadServiceProvider.get();
        instance.deviceManager = this.deviceManagerProvider.get();
        instance.recallService = this.recallServiceProvider.get();
    }
}
