/*
 * Fills the injectable fields of an ICSTensioningActivity from eleven providers that are handed in
 * once through the constructor. On each injectMembers call it first passes providers to the static
 * inject helpers of three other injector classes for networking, Bluetooth, audio settings,
 * guided-install settings and event codes. It then assigns the Realm adapter, control device, both
 * tensioning fragments and the transitions helper itself by calling get() on their providers. The
 * AppState provider feeds two of those helpers. The injector keeps no state beyond its providers,
 * so one instance can serve any number of activities.
 */
package obvotor.thorley.androidroo.products.ics.tensioning;

import dagger.MembersInjector;

import app.account.AppState;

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

public final class ICSTensioningActivity_MembersInjector implements MembersInjector<ICSTensioningActivity> {
    private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
    private final Provider<OkClient> okClientProvider;
    private final Provider<InsiderMessengerAccessTokenInterceptor> accessTokenInterceptorProvider;
    private final Provider<FmBluetoothManager> bluetoothManagerProvider;
    private final Provider<FmRealmAdapter> realmAdapterProvider;
    /**
     * Feeds two injections, audio settings and guided-install settings, so both draw from the same
     * AppState source.
     */
    private final Provider<AppState> guidedHelperProvider;
    private final Provider<ControlDevice> bluetoothDeviceProvider;
    private final Provider<ICSEventCodesMap> eventCodesMapProvider;
    private final Provider<ICSTensioningProgressFragment> progressFragmentProvider;
    private final Provider<ICSTensioningSuccessFragment> successFragmentProvider;
    private final Provider<FmTransitions> transitionsProvider;

    /**
     * Only stores the providers and calls no get() here, so every value is resolved per injected
     * activity inside injectMembers.
     */
    public ICSTensioningActivity_MembersInjector(Provider<RestAdapter.Builder> restAdapterBuilderProvider, Provider<OkClient> okClientProvider, Provider<InsiderMessengerAccessTokenInterceptor> accessTokenInterceptorProvider, Provider<FmBluetoothManager> bluetoothManagerProvider, Provider<FmRealmAdapter> realmAdapterProvider, Provider<AppState> guidedHelperProvider, Provider<ControlDevice> bluetoothDeviceProvider, Provider<ICSEventCodesMap> eventCodesMapProvider, Provider<ICSTensioningProgressFragment> progressFragmentProvider, Provider<ICSTensioningSuccessFragment> successFragmentProvider, Provider<FmTransitions> transitionsProvider) {
        this.restAdapterBuilderProvider = restAdapterBuilderProvider;
        this.okClientProvider = okClientProvider;
        this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.realmAdapterProvider = realmAdapterProvider;
        this.guidedHelperProvider = guidedHelperProvider;
        this.bluetoothDeviceProvider = bluetoothDeviceProvider;
        this.eventCodesMapProvider = eventCodesMapProvider;
        this.progressFragmentProvider = progressFragmentProvider;
        this.successFragmentProvider = successFragmentProvider;
        this.transitionsProvider = transitionsProvider;
    }

    @Override
    public void injectMembers(ICSTensioningActivity instance) {
        // A null activity fails before any provider is queried, so no field is half-set and no
        // provider value is requested for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The four MamaRooPuppetMasterActivity_MembersInjector helpers run first and in this
            // order; each receives the provider rather than a value, which leaves the get() call
            // to the helper.
            MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, this.restAdapterBuilderProvider);
            MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, this.okClientProvider);
            MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, this.accessTokenInterceptorProvider);
            MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, this.bluetoothManagerProvider);
            // Direct assignments call get() on every injection, so whether two activities share
            // the same adapter, device or fragments depends on how those providers are scoped.
            instance.realmAdapter=realmAdapterProvider.get();
            ICSVoiceoverActivity_MembersInjector.injectAudioSettings(instance, this.guidedHelperProvider);
            instance.device=this.bluetoothDeviceProvider.get();
            ICSGuidedInstallActivity_MembersInjector.injectSettings(instance, this.guidedHelperProvider);
            ICSGuidedInstallActivity_MembersInjector.injectEventCodes(instance, this.eventCodesMapProvider);
            // The progress and success fragments arrive as objects only; their views exist only
            // after each fragment's onCreateView runs.
            instance.progressFragment= progressFragmentProvider.get();
            instance.successFragment= successFragmentProvider.get();
            instance.transitions= transitionsProvider.get();
        }
    }

}
