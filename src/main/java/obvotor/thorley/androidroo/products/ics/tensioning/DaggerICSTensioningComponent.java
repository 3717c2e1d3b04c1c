/*
 * Assembles the dependency graph for ICSTensioningActivity. The Builder collects two modules and a
 * NetComponent, build checks them and calls the private constructor, and the constructor wires
 * every provider into a single ICSTensioningActivity_MembersInjector. Calls must go in that order:
 * set all three, build, then inject each activity. The NetComponent-backed providers hold no
 * values, so every get() on them reaches the NetComponent again.
 */
package obvotor.thorley.androidroo.products.ics.tensioning;

import android.app.FragmentManager;
import android.content.Context;

import app.account.AppState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import injection.DoubleCheckProvider;
import injection.MembersInjectors;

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

/**
 * Fills the injected fields of ICSTensioningActivity, built like the leveling component: the shared
 * objects come from the NetComponent, the device from InfantCarSeatModule and the fragment manager
 * from ICSTensioningModule.
 */
public final class DaggerICSTensioningComponent implements ICSTensioningComponent {
    /**
     * Built once in the constructor from all the providers below and never reassigned afterwards.
     */
    private MembersInjector<ICSTensioningActivity> activityMembersInjector;

    private DaggerICSTensioningComponent(final Builder builder) {
        // Held in a final local so the anonymous factories below can capture it; build has already
        // rejected a null NetComponent.
        final NetComponent netComponent = builder.netComponent;
        // Each anonymous factory here calls the NetComponent afresh on every get() and throws
        // NullPointerException with the message if the result is null; none of them caches.
        Provider<RestAdapter.Builder> restAdapterBuilderProvider = new Factory<RestAdapter.Builder>() {
            @Override public RestAdapter.Builder get() {
                return Preconditions.checkNotNull(netComponent.getRestAdapterBuilder(), "Cannot return null from a non-@Nullable component method");
            }
        };
        Provider<OkClient> okClientProvider = new Factory<OkClient>() {
            @Override public OkClient get() {
                return Preconditions.checkNotNull(netComponent.getOkClient(), "Cannot return null from a non-@Nullable component method");
            }
        };
        Provider<CookieStore> cookieStoreProvider = new Factory<CookieStore>() {
            @Override public CookieStore get() {
                return Preconditions.checkNotNull(netComponent.getCookieStore(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The interceptor factory receives the cookie store provider rather than a store, so the
        // NetComponent is asked for cookies whenever that factory calls get().
        Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider = new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);
        Provider<FmBluetoothManager> bluetoothManagerProvider = new Factory<FmBluetoothManager>() {
            @Override public FmBluetoothManager get() {
                return Preconditions.checkNotNull(netComponent.getBluetoothManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        Provider<FmRealmAdapter> realmAdapterProvider = new Factory<FmRealmAdapter>() {
            @Override public FmRealmAdapter get() {
                return Preconditions.checkNotNull(netComponent.getRealmAdapter(), "Cannot return null from a non-@Nullable component method");
            }
        };
        Provider<AppState> appStateProvider = new Factory<AppState>() {
            @Override public AppState get() {
                return Preconditions.checkNotNull(netComponent.getAppState(), "Cannot return null from a non-@Nullable component method");
            }
        };
        Provider<Context> contextProvider = new Factory<Context>() {
            @Override public Context get() {
                return Preconditions.checkNotNull(netComponent.getContext(), "Cannot return null from a non-@Nullable component method");
            }
        };
        Provider<BluetoothHost> bluetoothHostProvider = new Factory<BluetoothHost>() {
            @Override public BluetoothHost get() {
                return Preconditions.checkNotNull(netComponent.getBluetoothHost(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The device comes from the InfantCarSeatModule factory, which gets the context and host
        // providers as inputs; both of those query the NetComponent on every get().
        Provider<ControlDevice> deviceProvider =
                new InfantCarSeatModule_ProvideICSDeviceInteractorFactory(builder.infantCarSeatModule, contextProvider, bluetoothHostProvider);
        Provider<ICSEventCodesMap> eventCodesMapProvider = new Factory<ICSEventCodesMap>() {
            @Override public ICSEventCodesMap get() {
                return Preconditions.checkNotNull(netComponent.getEventCodesMap(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Only the fragment-manager provider is wrapped in DoubleCheckProvider.of; every other
        // provider is passed on unwrapped.
        Provider<FragmentManager> fragmentManagerProvider =
                DoubleCheckProvider.of(new ICSTensioningModule_ProvideFragmentManagerFactory(builder.tensioningModule));
        // The injector's constructor takes these providers by position, so their order must match
        // its parameters; the progress and success fragment factories get MembersInjectors.noOp()
        // as their injector, and FmTransitions is built from the wrapped fragment-manager
        // provider.
        this.activityMembersInjector = new ICSTensioningActivity_MembersInjector(restAdapterBuilderProvider, okClientProvider,
                interceptorProvider, bluetoothManagerProvider, realmAdapterProvider, appStateProvider, deviceProvider, eventCodesMapProvider,
                new ICSTensioningProgressFragment_Factory(MembersInjectors.<ICSTensioningProgressFragment>noOp()),
                new ICSTensioningSuccessFragment_Factory(MembersInjectors.<ICSTensioningSuccessFragment>noOp()),
                new FmTransitions_Factory(fragmentManagerProvider));
    }

    @Override
    public void inject(ICSTensioningActivity activity) {
        // Every field is filled through the one injector built in the constructor.
        activityMembersInjector.injectMembers(activity);
    }

    /**
     * All three setters are required; build names the first one missing.
     */
    public static final class Builder {
        private InfantCarSeatModule infantCarSeatModule;
        private ICSTensioningModule tensioningModule;
        private NetComponent netComponent;

        /**
         * Package-private, so only code in this package can create a Builder.
         */
        Builder() {
        }

        public ICSTensioningComponent build() {
            // The checks run in this order, so with nothing set the message names
            // InfantCarSeatModule even though the other two are also missing.
            if (infantCarSeatModule == null) {
                throw new IllegalStateException(InfantCarSeatModule.class.getCanonicalName() + " must be set");
            }
            if (tensioningModule == null) {
                throw new IllegalStateException(ICSTensioningModule.class.getCanonicalName() + " must be set");
            }
            if (netComponent == null) {
                throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
            }
            // The constructor reads the builder's fields during this call; changing the builder
            // afterwards does not affect the built component.
            return new DaggerICSTensioningComponent(this);
        }

        public Builder setTensioningModule(ICSTensioningModule tensioningModule) {
            // checkNotNull throws NullPointerException on a null argument, so a field can stay
            // null only if its setter is never called.
            this.tensioningModule = Preconditions.checkNotNull(tensioningModule);
            return this;
        }

        public Builder setInfantCarSeatModule(InfantCarSeatModule infantCarSeatModule) {
            this.infantCarSeatModule = Preconditions.checkNotNull(infantCarSeatModule);
            return this;
        }

        /**
         * Setters return this for chaining and may be called in any order or repeatedly; the last
         * value set before build is the one used.
         */
        public Builder setNetComponent(NetComponent netComponent) {
            this.netComponent = Preconditions.checkNotNull(netComponent);
            return this;
        }
    }
}
