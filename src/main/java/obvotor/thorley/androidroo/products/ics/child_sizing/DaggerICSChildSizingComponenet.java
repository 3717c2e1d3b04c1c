/*
 * Wires the dependencies of ICSChildSizingActivity. The Builder requires an ICSChildSizingModule
 * and a NetComponent. initialize turns NetComponent getters into providers, builds module-backed
 * providers on top of them and hands twelve of the providers to one members injector, which inject
 * applies to the activity. The component keeps providers, not instances.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import android.app.FragmentManager;
import dagger.internal.Preconditions;

import app.product.catalog.ProductUsageStore;

import injection.DoubleCheckProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import injection.MembersInjectors;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.core.transitions.FmTransitions_Factory;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class DaggerICSChildSizingComponenet implements ICSChildSizingComponenet {
    /**
     * Each provider field is assigned once in initialize; cookieStoreProvider,
     * fragmentManagerProvider and notificationsFactoryProvider only feed other providers and are
     * never passed to the injector directly.
     */
    private Provider<FmBluetoothManager> bluetoothManagerProvider;
    private Provider<OkClient> okClientProvider;
    private Provider<ICSChildSizingProgressFragment> progressFragmentProvider;
    private Provider<ICSChildSizingUpdateFragment> updateFragmentProvider;
    private Provider<ICSChildSizingInfoFragment> infoFragmentProvider;
    private Provider<CookieStore> cookieStoreProvider;
    private Provider<RestAdapter.Builder> restAdapterBuilderProvider;
    private Provider<InsiderMessengerAccessTokenInterceptor> insiderInterceptorProvider;
    private Provider<ObvoTorInsiderService> insiderServiceProvider;
    private Provider<FmRealmAdapter> realmAdapterProvider;
    private Provider<ICSChildrenRepository> childrenRepositoryProvider;
    /**
     * Supplies the ProductUsageStore that ICSChildNotifications records alert dates into.
     */
    private Provider<ProductUsageStore> notificationsFactoryProvider;
    private Provider<ICSChildNotifications> childNotificationsProvider;
    private Provider<FragmentManager> fragmentManagerProvider;
    private Provider<FmTransitions> transitionsProvider;

    /**
     * Built at the end of initialize and reused by every inject call.
     */
    private MembersInjector<ICSChildSizingActivity> membersInjector;

    private DaggerICSChildSizingComponenet(Builder builder) {
        initialize(builder);
    }

    /**
     * Each provider is assigned before any factory that takes it, because Java passes the field's
     * current value and a later assignment would leave that factory holding null. For example,
     * cookieStoreProvider comes before the interceptor factory, and fragmentManagerProvider comes
     * before transitions.
     */
    private void initialize(final Builder builder) {
        this.restAdapterBuilderProvider = new Factory<RestAdapter.Builder>() {
            // Captured when the anonymous factory is created; build has already checked that it is
            // non-null.
            private final NetComponent netComponent = builder.netComponent;

            @Override
            public RestAdapter.Builder get() {
                // Asks the NetComponent on every get; this factory holds no value of its own, so
                // any reuse comes from the NetComponent.
                RestAdapter.Builder restAdapterBuilder = netComponent.getRestAdapterBuilder();
                // A null from the NetComponent throws NullPointerException with this message
                // instead of being injected; the other NetComponent factories below do the same.
                Preconditions.checkNotNull(restAdapterBuilder, "Cannot return null from a non-@Nullable component method");
                return restAdapterBuilder;
            }
        };

        this.okClientProvider = new Factory<OkClient>() {
            private final NetComponent netComponent = builder.netComponent;

            @Override
            public OkClient get() {
                OkClient okClient = netComponent.getOkClient();
                Preconditions.checkNotNull(okClient, "Cannot return null from a non-@Nullable component method");
                return okClient;
            }
        };

        this.cookieStoreProvider = new Factory<CookieStore>() {
            private final NetComponent netComponent = builder.netComponent;

            @Override
            public CookieStore get() {
                CookieStore cookieStore = netComponent.getCookieStore();
                Preconditions.checkNotNull(cookieStore, "Cannot return null from a non-@Nullable component method");
                return cookieStore;
            }
        };

        // Receives the cookie store provider, which is why cookieStoreProvider must be assigned
        // first.
        this.insiderInterceptorProvider = new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);

        this.bluetoothManagerProvider = new Factory<FmBluetoothManager>() {
            private final NetComponent netComponent = builder.netComponent;

            @Override
            public FmBluetoothManager get() {
                FmBluetoothManager bluetoothManager = netComponent.getBluetoothManager();
                Preconditions.checkNotNull(bluetoothManager, "Cannot return null from a non-@Nullable component method");
                return bluetoothManager;
            }
        };

        this.realmAdapterProvider = new Factory<FmRealmAdapter>() {
            private final NetComponent netComponent = builder.netComponent;

            @Override
            public FmRealmAdapter get() {
                FmRealmAdapter realmAdapter = netComponent.getRealmAdapter();
                Preconditions.checkNotNull(realmAdapter, "Cannot return null from a non-@Nullable component method");
                return realmAdapter;
            }
        };

        // The fragment manager, repository, info and update fragments, insider service and usage
        // store go through DoubleCheckProvider.of. The NetComponent, interceptor, transitions,
        // progress-fragment and notifications providers do not.
        this.fragmentManagerProvider = DoubleCheckProvider.of(
                new ICSChildSizingModule_ProvideFragmentManagerFactory(builder.module)
        );

        // Depends on fragmentManagerProvider, so the fragment manager is set up just above.
        this.transitionsProvider = new FmTransitions_Factory(fragmentManagerProvider);

        // The repository is built from the module and the realm adapter provider that the
        // NetComponent backs.
        this.childrenRepositoryProvider = DoubleCheckProvider.of(new ICSChildSizingModule_ProvideChildrenRepositoryFactory(builder.module, realmAdapterProvider));
        // The progress fragment factory gets MembersInjectors.noOp rather than a generated
        // injector.
        MembersInjector<ICSChildSizingProgressFragment> minimalMembersInjector = MembersInjectors.noOp();
        this.progressFragmentProvider = new ICSChildSizingProgressFragment_Factory(minimalMembersInjector);

        this.infoFragmentProvider = DoubleCheckProvider.of(new ICSChildSizingModule_GetChildSizingInfoFragmentFactory(builder.module));
        this.updateFragmentProvider = DoubleCheckProvider.of(new ICSChildSizingModule_GetChildSizingUpdateFragmentFactory(builder.module));

        // The insider service combines three NetComponent-backed providers with the module, so all
        // three must already be assigned.
        this.insiderServiceProvider = DoubleCheckProvider.of(new ICSChildSizingModule_ProvideInsiderServiceFactory(builder.module, insiderInterceptorProvider, restAdapterBuilderProvider, okClientProvider));
        this.notificationsFactoryProvider = DoubleCheckProvider.of(new ICSChildSizingModule_ProvideFmNotificationsFactory(builder.module));
        // Built with create rather than a constructor; it takes the usage store provider assigned
        // on the line above.
        this.childNotificationsProvider = ICSChildNotifications_Factory.create(notificationsFactoryProvider);

        // Passes twelve providers; the fragment manager reaches the activity only inside
        // transitionsProvider.
        this.membersInjector = new ICSChildSizingActivity_MembersInjector(
                restAdapterBuilderProvider,
                okClientProvider,
                insiderInterceptorProvider,
                bluetoothManagerProvider,
                realmAdapterProvider,
                transitionsProvider,
                childrenRepositoryProvider,
                progressFragmentProvider,
                infoFragmentProvider,
                updateFragmentProvider,
                insiderServiceProvider,
                childNotificationsProvider
        );
    }

    @Override
    public void inject(ICSChildSizingActivity activity) {
        // Needs the activity instance; the component keeps no reference to it after the call.
        this.membersInjector.injectMembers(activity);
    }

    /**
     * Collects the two required inputs; its constructor is package-private, so only code in this
     * package can create one.
     */
    public static final class Builder {
        private ICSChildSizingModule module;
        private NetComponent netComponent;

        Builder() {
        }

        public ICSChildSizingComponenet build() {
            // Both checks run before construction, so a missing input fails here with an
            // IllegalStateException naming the class, not later inside a provider.
            if (module == null) {
                throw new IllegalStateException(ICSChildSizingModule.class.getCanonicalName() + " must be set");
            }
            if (netComponent == null) {
                throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerICSChildSizingComponenet(this);
        }

        public Builder module(ICSChildSizingModule module) {
            // Null is rejected at once, so build sees a missing value only when this setter was
            // never called.
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            return this;
        }

        public Builder netComponent(NetComponent component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.netComponent = component;
            return this;
        }
    }
}
