/*
 * Wires the VIN scanner activity's dependencies together from two modules and a network component.
 * The builder collects both modules and the network component, build checks that all three are
 * present, and initialize links the providers into one members injector. inject then fills the
 * activity's fields from those providers. The fragment manager and the camera fragment are held
 * once per component, while the other fragments come from uncached factories.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import android.app.FragmentManager;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import injection.MembersInjectors;

import app.account.AppState;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.core.transitions.FmTransitions_Factory;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule_ProvideICSDeviceInteractorFactory;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class DaggerICSVinScannerComponent implements ICSVinScannerComponent {
    private Provider<RestAdapter.Builder> restAdapterBuilderProvider;
    private Provider<OkClient> okClientProvider;
    private Provider<CookieStore> cookieStoreProvider;
    private Provider<InsiderMessengerAccessTokenInterceptor> insiderMessengerAccessTokenInterceptorProvider;
    private Provider<FmBluetoothManager> fmBluetoothManagerProvider;
    private Provider<FmRealmAdapter> fmRealmAdapterProvider;
    private Provider<AppState> appStateProvider;
    private Provider<Context> contextProvider;
    private Provider<BluetoothHost> bluetoothHostProvider;
    private Provider<ControlDevice> iCSBluetoothManagerProvider;
    private Provider<ICSEventCodesMap> iCSEventCodesMapProvider;
    private Provider<FragmentManager> providesFragmentManagerProvider;
    private Provider<FmTransitions> fmTransitionsProvider;
    private Provider<ICSVinScanCameraFragment> provideVinScanCameraFragmentProvider;
    private Provider<ICSVinScannerStartFragment> iCSVinScannerStartFragmentProvider;
    private Provider<ICSVinScannerIntroFragment> iCSVinScannerIntroFragmentProvider;
    private Provider<ICSVinScannerHelpFragment> iCSVinScannerHelpFragmentProvider;
    private MembersInjector<ICSVinScannerActivity> iCSVinScannerActivityMembersInjector;

    DaggerICSVinScannerComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters: each factory receives the current value of the provider fields it depends on,
     * so cookieStoreProvider must be set before 274, contextProvider and bluetoothHostProvider
     * before 280, and providesFragmentManagerProvider before 283; otherwise a null would be
     * captured.
     */
    private void initialize(final Builder builder) {
        this.restAdapterBuilderProvider = new DaggerICSVinScannerComponent_RestAdapterBuilderProvider(this, builder);
        this.okClientProvider = new DaggerICSVinScannerComponent_OkClientProvider(this, builder);
        this.cookieStoreProvider = new DaggerICSVinScannerComponent_CookieStoreProvider(this, builder);
        this.insiderMessengerAccessTokenInterceptorProvider = new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);
        this.fmBluetoothManagerProvider = new DaggerICSVinScannerComponent_FmBluetoothManagerProvider(this, builder);
        this.fmRealmAdapterProvider = new DaggerICSVinScannerComponent_FmRealmAdapterProvider(this, builder);
        this.appStateProvider = new DaggerICSVinScannerComponent_AppStateProvider(this, builder);
        this.contextProvider = new DaggerICSVinScannerComponent_ContextProvider(this, builder);
        this.bluetoothHostProvider = new DaggerICSVinScannerComponent_BluetoothHostProvider(this, builder);
        this.iCSBluetoothManagerProvider = new InfantCarSeatModule_ProvideICSDeviceInteractorFactory(builder.infantCarSeatModule, contextProvider, bluetoothHostProvider);
        this.iCSEventCodesMapProvider = new DaggerICSVinScannerComponent_ICSEventCodesMapProvider(this, builder);
        // DoubleCheck.provider caches the first result, so every consumer in this component shares
        // one fragment manager.
        this.providesFragmentManagerProvider = DoubleCheck.provider(new ICSVinScannerModule_ProvidesFragmentManagerFactory(builder.vinScannerModule));
        this.fmTransitionsProvider = new FmTransitions_Factory(providesFragmentManagerProvider);
        // Cached the same way, so the activity is given the same camera fragment instance on every
        // request.
        this.provideVinScanCameraFragmentProvider = DoubleCheck.provider(new ICSVinScannerModule_ProvideVinScanCameraFragmentFactory(builder.vinScannerModule));
        // These fragment factories get no-op members injectors, so no fields of the fragments are
        // injected here, and they are not wrapped in DoubleCheck, so the component does not cache
        // them.
        this.iCSVinScannerStartFragmentProvider = new ICSVinScannerStartFragment_Factory(MembersInjectors.<ICSVinScannerStartFragment>noOp());
        this.iCSVinScannerIntroFragmentProvider = new ICSVinScannerIntroFragment_Factory(MembersInjectors.<ICSVinScannerIntroFragment>noOp());
        this.iCSVinScannerHelpFragmentProvider = new ICSVinScannerHelpFragment_Factory(MembersInjectors.<ICSVinScannerHelpFragment>noOp());
        // The arguments are matched by position to the injector's constructor, so their order must
        // follow it.
        this.iCSVinScannerActivityMembersInjector = new ICSVinScannerActivity_MembersInjector(restAdapterBuilderProvider, okClientProvider, insiderMessengerAccessTokenInterceptorProvider, fmBluetoothManagerProvider, fmRealmAdapterProvider, appStateProvider, iCSBluetoothManagerProvider, iCSEventCodesMapProvider, fmTransitionsProvider, provideVinScanCameraFragmentProvider, iCSVinScannerStartFragmentProvider, iCSVinScannerIntroFragmentProvider, iCSVinScannerHelpFragmentProvider);
    }

    @Override
    public void inject(ICSVinScannerActivity activity) {
        iCSVinScannerActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ICSVinScannerModule vinScannerModule;
        private InfantCarSeatModule infantCarSeatModule;
        /**
         * Package-private so the component's providers can read it when initialize runs.
         */
        NetComponent netComponent;

        Builder() {
        }

        /**
         * Checks run in the order infantCarSeatModule, vinScannerModule, netComponent, so a
         * builder with only netComponent set fails naming InfantCarSeatModule. Each setter already
         * rejects null, so these checks catch only setters that were never called.
         */
        public ICSVinScannerComponent build() {
            if (infantCarSeatModule == null) {
                throw new IllegalStateException(InfantCarSeatModule.class.getCanonicalName() + " must be set");
            }
            if (vinScannerModule == null) {
                throw new IllegalStateException(ICSVinScannerModule.class.getCanonicalName() + " must be set");
            }
            if (netComponent == null) {
                throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerICSVinScannerComponent(this);
        }

        /**
         * Calling a setter twice keeps the last value.
         */
        public Builder vinScannerModule(ICSVinScannerModule vinScannerModule) {
            if (vinScannerModule == null) {
                throw new NullPointerException();
            }
            this.vinScannerModule = vinScannerModule;
            return this;
        }

        public Builder infantCarSeatModule(InfantCarSeatModule infantCarSeatModule) {
            if (infantCarSeatModule == null) {
                throw new NullPointerException();
            }
            this.infantCarSeatModule = infantCarSeatModule;
            return this;
        }

        public Builder netComponent(NetComponent netComponent) {
            if (netComponent == null) {
                throw new NullPointerException();
            }
            this.netComponent = netComponent;
            return this;
        }
    }
}
