/*
 * Builds the object graph for ICSEnteringGuidedInstallActivity and injects it. The Builder takes
 * two modules and a NetComponent, and build refuses to run while any of them is unset. The
 * constructor then calls initialize once, which assigns all fifteen provider fields in dependency
 * order and ends with a members injector holding eleven of them. Each later inject call hands the
 * activity to that injector, which reads the providers into the activity's fields.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import android.content.Context;

import app.account.AppState;
import app.device.sensor.FirmwareDownloader;
import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule_ProvideICSDeviceInteractorFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.recalls.ICSRecallService;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class DaggerICSEnteringGuidedInstallComponent implements
        ICSEnteringGuidedInstallComponent {
    private Provider<CookieStore> cookieStoreProvider;

    private Provider<FmBluetoothManager> bluetoothManagerProvider;

    private Provider<FmRealmAdapter> realmAdapterProvider;

    private Provider<AppState> packetHandlerProvider;

    private Provider<DeviceRepository> deviceManagerProvider;

    private Provider<FirmwareDownloader> downloadServiceProvider;

    private Provider<OkClient> okClientProvider;

    private Provider<Context> contextProvider;

    private Provider<BluetoothHost> bluetoothDeviceProvider;

    private Provider<ControlDevice> deviceListenerProvider;

    private Provider<ICSEventCodesMap> eventCodesMapProvider;

    private Provider<InsiderMessengerAccessTokenInterceptor> insiderTokenInterceptorProvider;

    private Provider<RestAdapter.Builder> restAdapterBuilderProvider;

    private Provider<ObvoTorInsiderService> insiderServiceProvider;

    private Provider<ICSRecallService> recallServiceProvider;

    private MembersInjector<ICSEnteringGuidedInstallActivity> activityMembersInjector;

    /**
     * Private, so an instance exists only after Builder.build has passed its three null checks.
     */
    private DaggerICSEnteringGuidedInstallComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters: each factory constructor gets the value a provider field holds at that
     * moment. A field passed as an argument, like cookieStoreProvider for the interceptor factory,
     * must be assigned first, or the factory would keep null.
     */
    private void initialize(final Builder builder) {
        // These nested provider classes are given the component and the whole builder rather than
        // one module.
        this.restAdapterBuilderProvider = new DaggerICSEnteringGuidedInstallComponent_RestAdapterBuilderProvider(this, builder);

        this.okClientProvider = new DaggerICSEnteringGuidedInstallComponent_OkClientProvider(this, builder);

        this.cookieStoreProvider = new DaggerICSEnteringGuidedInstallComponent_CookieStoreProvider(this, builder);

        this.insiderTokenInterceptorProvider =
                new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);

        this.bluetoothManagerProvider = new DaggerICSEnteringGuidedInstallComponent_BluetoothManagerProvider(this, builder);

        this.realmAdapterProvider = new DaggerICSEnteringGuidedInstallComponent_RealmAdapterProvider(this, builder);

        this.packetHandlerProvider = new DaggerICSEnteringGuidedInstallComponent_PacketHandlerProvider(this, builder);

        this.contextProvider = new DaggerICSEnteringGuidedInstallComponent_ContextProvider(this, builder);

        this.bluetoothDeviceProvider = new DaggerICSEnteringGuidedInstallComponent_BluetoothDeviceProvider(this, builder);

        // Built from the car-seat module plus the two providers assigned just above, and not
        // wrapped in DoubleCheck.
        this.deviceListenerProvider =
                new InfantCarSeatModule_ProvideICSDeviceInteractorFactory(builder.infantCarSeatModule, contextProvider, bluetoothDeviceProvider);

        this.eventCodesMapProvider = new DaggerICSEnteringGuidedInstallComponent_EventCodesMapProvider(this, builder);

        // DoubleCheck.provider makes the first get create the object, and every later get on this
        // component returns that same instance.
        this.downloadServiceProvider =
                DoubleCheck.provider(
                        new ICSEnteringGuidedInstallModule_ProvideDownloadServiceFactory(
                                builder.guidedInstallModule));

        this.deviceManagerProvider =
                DoubleCheck.provider(
                        new ICSEnteringGuidedInstallModule_ProvideDeviceManagerFactory(
                                builder.guidedInstallModule));

        // Needs the interceptor, rest adapter builder and OkClient providers, so all three are
        // assigned earlier.
        this.insiderServiceProvider =
                DoubleCheck.provider(
                        new ICSEnteringGuidedInstallModule_ProvideInsiderServiceFactory(
                                builder.guidedInstallModule,
                                insiderTokenInterceptorProvider,
                                restAdapterBuilderProvider,
                                okClientProvider));

        // Shares the cached deviceManagerProvider with the activity injector below, so any
        // DeviceRepository both obtain is one object per component.
        this.recallServiceProvider =
                DoubleCheck.provider(
                        new ICSEnteringGuidedInstallModule_ProvideRecallServiceFactory(
                                builder.guidedInstallModule,
                                insiderServiceProvider,
                                deviceManagerProvider,
                                realmAdapterProvider));

        // Comes last because it takes eleven providers from above; they are positional and follow
        // the injector constructor's parameter order.
        this.activityMembersInjector =
                new ICSEnteringGuidedInstallActivity_MembersInjector(
                        restAdapterBuilderProvider,
                        okClientProvider,
                        insiderTokenInterceptorProvider,
                        bluetoothManagerProvider,
                        realmAdapterProvider,
                        packetHandlerProvider,
                        deviceListenerProvider,
                        eventCodesMapProvider,
                        downloadServiceProvider,
                        deviceManagerProvider,
                        recallServiceProvider);
    }

    @Override
    public void inject(ICSEnteringGuidedInstallActivity target) {
        // Every call runs a full injection pass; a null target makes the injector throw
        // NullPointerException.
        activityMembersInjector.injectMembers(target);
    }

    /**
     * Setters reject null at once with NullPointerException; build reports an input that was never
     * set with an IllegalStateException naming its class.
     */
    public static final class Builder {
        private ICSEnteringGuidedInstallModule guidedInstallModule;

        private InfantCarSeatModule infantCarSeatModule;

        /**
         * Package-private, unlike the two module fields; build only checks that it is set, and
         * initialize never reads it directly.
         */
        NetComponent netComponent;

        /**
         * Package-private, so only code in this package can start a build.
         */
        Builder() {
        }

        /**
         * Checks run car-seat module, guided-install module, then NetComponent, so when several
         * are missing the message names the first in that order.
         */
        public ICSEnteringGuidedInstallComponent build() {
            if (infantCarSeatModule == null) {
                throw new IllegalStateException(
                        InfantCarSeatModule.class.getCanonicalName() + " must be set");
            }
            if (guidedInstallModule == null) {
                throw new IllegalStateException(
                        ICSEnteringGuidedInstallModule.class.getCanonicalName() + " must be set");
            }
            if (netComponent == null) {
                throw new IllegalStateException(
                        NetComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerICSEnteringGuidedInstallComponent(this);
        }

        /**
         * Returns this so calls chain, as onCreate in the activity does.
         */
        public Builder setGuidedInstallModule(ICSEnteringGuidedInstallModule guidedInstallModule) {
            if (guidedInstallModule == null) {
                throw new NullPointerException();
            }
            this.guidedInstallModule = guidedInstallModule;
            return this;
        }

        public Builder setInfantCarSeatModule(InfantCarSeatModule infantCarSeatModule) {
            if (infantCarSeatModule == null) {
                throw new NullPointerException();
            }
            this.infantCarSeatModule = infantCarSeatModule;
            return this;
        }

        public Builder setNetComponent(NetComponent netComponent) {
            if (netComponent == null) {
                throw new NullPointerException();
            }
            this.netComponent = netComponent;
            return this;
        }
    }
}
