/*
 * Dagger component that builds the dependencies for ICSLevelingActivity and injects them through
 * one members injector. Most providers are anonymous factories. Each of these calls a NetComponent
 * getter on every get() and rejects a null result. The rest come from module factories or from
 * factories built on earlier providers. initialize assigns every provider before any provider that
 * takes it as an argument. Callers must supply all three Builder inputs before build succeeds.
 */
package obvotor.thorley.androidroo.products.ics.leveling;

import android.app.FragmentManager;
import android.content.Context;

import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule_ProvideICSDeviceInteractorFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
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
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class DaggerICSLevelingComponent implements ICSLevelingComponent {
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;
  private Provider<OkClient> okClientProvider;
  private Provider<CookieStore> cookieStoreProvider;
  private Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  private Provider<FmBluetoothManager> bluetoothManagerProvider;
  private Provider<FmRealmAdapter> realmAdapterProvider;
  /**
   * Despite its name, this supplies the AppState returned by NetComponent.getAppState.
   */
  private Provider<AppState> retrofitProviderHolder;
  private Provider<Context> contextProvider;
  /**
   * Supplies the NetComponent's BluetoothHost, which is used only as an input to
   * bluetoothDeviceFactoryProvider.
   */
  private Provider<BluetoothHost> bluetoothDeviceProvider;
  /**
   * Supplies a ControlDevice from InfantCarSeatModule, built from the context and the
   * BluetoothHost providers.
   */
  private Provider<ControlDevice> bluetoothDeviceFactoryProvider;
  private Provider<ICSEventCodesMap> eventCodesMapProvider;
  private Provider<ICSLevelingProgressFragment> progressFragmentProvider;
  private Provider<ICSLevelingSuccessFragment> successFragmentProvider;
  private Provider<FragmentManager> fragmentManagerProvider;
  private Provider<FmTransitions> transitionsProvider;
  /**
   * Receives eleven of the providers, and inject uses it for all of its work.
   */
  private MembersInjector<ICSLevelingActivity> activityMembersInjector;

  /**
   * Private, so instances exist only through Builder.build, after its null checks pass.
   */
  private DaggerICSLevelingComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters here: a provider passed into a later factory must already be assigned, or that
   * factory would receive null. For example, cookieStoreProvider comes before interceptorProvider,
   * and fragmentManagerProvider comes before transitionsProvider.
   */
  private void initialize(final Builder builder) {
    this.restAdapterBuilderProvider = new Factory<RestAdapter.Builder>() {
      // The field is copied when the anonymous factory is created, so each factory keeps the
      // NetComponent the builder held at that moment.
      private final NetComponent netComponent = builder.netComponent;

      @Override
      public RestAdapter.Builder get() {
        RestAdapter.Builder restAdapterBuilder = this.netComponent.getRestAdapterBuilder();
        // Runs on each get(), so a null from the NetComponent throws a NullPointerException with
        // this message when the value is requested, not when the component is built.
        dagger.internal.Preconditions.checkNotNull(restAdapterBuilder, "Cannot return null from a non-@Nullable component method");
        return restAdapterBuilder;
      }
    };
    this.okClientProvider = new Factory<OkClient>() {
      private final NetComponent netComponent = builder.netComponent;

      @Override
      public OkClient get() {
        OkClient okClient = this.netComponent.getOkClient();
        dagger.internal.Preconditions.checkNotNull(okClient, "Cannot return null from a non-@Nullable component method");
        return okClient;
      }
    };
    this.cookieStoreProvider = new Factory<CookieStore>() {
      private final NetComponent netComponent = builder.netComponent;

      @Override
      public CookieStore get() {
        CookieStore cookieStore = this.netComponent.getCookieStore();
        dagger.internal.Preconditions.checkNotNull(cookieStore, "Cannot return null from a non-@Nullable component method");
        return cookieStore;
      }
    };
    // The interceptor gets its CookieStore through this provider and not directly from
    // NetComponent.
    this.interceptorProvider = new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);

    this.bluetoothManagerProvider = new Factory<FmBluetoothManager>() {
      private final NetComponent netComponent = builder.netComponent;

      @Override
      public FmBluetoothManager get() {
        FmBluetoothManager bluetoothManager = this.netComponent.getBluetoothManager();
        dagger.internal.Preconditions.checkNotNull(bluetoothManager, "Cannot return null from a non-@Nullable component method");
        return bluetoothManager;
      }
    };
    this.realmAdapterProvider = new Factory<FmRealmAdapter>() {
      private final NetComponent netComponent = builder.netComponent;

      @Override
      public FmRealmAdapter get() {
        FmRealmAdapter realmAdapter = this.netComponent.getRealmAdapter();
        dagger.internal.Preconditions.checkNotNull(realmAdapter, "Cannot return null from a non-@Nullable component method");
        return realmAdapter;
      }
    };
    this.retrofitProviderHolder = new Factory<AppState>() {
      private final NetComponent netComponent = builder.netComponent;

      @Override
      public AppState get() {
        AppState appState = this.netComponent.getAppState();
        dagger.internal.Preconditions.checkNotNull(appState, "Cannot return null from a non-@Nullable component method");
        return appState;
      }
    };
    this.contextProvider = new Factory<Context>() {
      private final NetComponent netComponent = builder.netComponent;

      @Override
      public Context get() {
        Context context = this.netComponent.getContext();
        // The cast to Object does not change what the check does.
        dagger.internal.Preconditions.checkNotNull((Object) context, "Cannot return null from a non-@Nullable component method");
        return context;
      }
    };
    this.bluetoothDeviceProvider = new Factory<BluetoothHost>() {
      private final NetComponent netComponent = builder.netComponent;

      @Override
      public BluetoothHost get() {
        BluetoothHost bluetoothHost = this.netComponent.getBluetoothHost();
        dagger.internal.Preconditions.checkNotNull(bluetoothHost, "Cannot return null from a non-@Nullable component method");
        return bluetoothHost;
      }
    };
    // contextProvider and bluetoothDeviceProvider are assigned just above, so the module factory
    // receives non-null providers.
    this.bluetoothDeviceFactoryProvider =
        new InfantCarSeatModule_ProvideICSDeviceInteractorFactory(builder.infantCarSeatModule, contextProvider, bluetoothDeviceProvider);
    this.eventCodesMapProvider = new Factory<ICSEventCodesMap>() {
      private final NetComponent netComponent = builder.netComponent;

      @Override
      public ICSEventCodesMap get() {
        ICSEventCodesMap eventCodesMap = this.netComponent.getEventCodesMap();
        dagger.internal.Preconditions.checkNotNull(eventCodesMap, "Cannot return null from a non-@Nullable component method");
        return eventCodesMap;
      }
    };
    // A no-op members injector means this component injects no fields into the fragments it
    // creates.
    this.progressFragmentProvider =
        new ICSLevelingProgressFragment_Factory(MembersInjectors.<ICSLevelingProgressFragment>noOp());
    this.successFragmentProvider =
        new ICSLevelingSuccessFragment_Factory(MembersInjectors.<ICSLevelingSuccessFragment>noOp());
    // This is the only provider wrapped in DoubleCheckProvider, and FmTransitions_Factory receives
    // the wrapped version.
    this.fragmentManagerProvider = injection.DoubleCheckProvider.of(
        new ICSLevelingModule_ProvideFragmentManagerFactory(builder.levelingModule));
    this.transitionsProvider = new FmTransitions_Factory(fragmentManagerProvider);
    // The arguments are positional, so their order must match
    // ICSLevelingActivity_MembersInjector's constructor. cookieStoreProvider, contextProvider,
    // bluetoothDeviceProvider and fragmentManagerProvider reach it only through other providers.
    this.activityMembersInjector =
        new ICSLevelingActivity_MembersInjector(restAdapterBuilderProvider, okClientProvider, interceptorProvider, bluetoothManagerProvider, realmAdapterProvider, retrofitProviderHolder, bluetoothDeviceFactoryProvider, eventCodesMapProvider, progressFragmentProvider, successFragmentProvider, transitionsProvider);
  }

  @Override
  public void inject(ICSLevelingActivity activity) {
    // Fills the activity's injectable fields, including the three @Inject fields that
    // ICSLevelingActivity declares.
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters reject null at once, so build's checks only catch inputs that were never set. The
   * constructor and netComponent are package-private, not public.
   */
  public static final class Builder {
    private InfantCarSeatModule infantCarSeatModule;
    private ICSLevelingModule levelingModule;
    NetComponent netComponent;

    Builder() {
    }

    /**
     * The first missing input in the order checked is named in the IllegalStateException. For
     * example, if no input was set, the message names InfantCarSeatModule.
     */
    public ICSLevelingComponent build() {
      if (infantCarSeatModule == null) {
        throw new IllegalStateException(InfantCarSeatModule.class.getCanonicalName() + " must be set");
      }
      if (levelingModule == null) {
        throw new IllegalStateException(ICSLevelingModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerICSLevelingComponent(this);
    }

    /**
     * Throws a NullPointerException immediately on null instead of waiting for build, and returns
     * this so calls can be chained.
     */
    public Builder setLevelingModule(ICSLevelingModule levelingModule) {
      if (levelingModule == null) {
        throw new NullPointerException();
      }
      this.levelingModule = levelingModule;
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
