/*
 * Builds the object graph for the car seat's guided install screen. Builder takes an
 * InfantCarSeatModule and a NetComponent, build checks that both are set, and initialize wraps
 * each NetComponent getter in a small provider and combines the providers into the member injector
 * that inject uses. Every provider is unscoped, so each get() asks the NetComponent again, and the
 * ControlDevice factory makes a new device on each call through the module. A provider whose
 * source returns null throws a NullPointerException with the quoted message instead of injecting
 * null.
 */
package obvotor.thorley.androidroo.products.ics;

import android.content.Context;

import app.account.AppState;

import dagger.MembersInjector;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.datalogging.DataloggingModule;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.pairing.ICSPairingActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Callers obtain it only through builder(), since the constructor is private.
 */
public final class DaggerCarSeatComponent implements CarSeatComponent {
  /**
   * Supplies the ControlDevice that InfantCarSeatModule makes from the Context and BluetoothHost
   * providers.
   */
  private Provider<ControlDevice> fmDeviceInteractorProvider;

  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;

  private Provider<OkClient> okClientProvider;

  private Provider<CookieStore> cookieStoreProvider;

  /**
   * Built over the cookie store provider, which is its only input.
   */
  private Provider<InsiderMessengerAccessTokenInterceptor>
      insiderMessengerAccessTokenInterceptorProvider;

  private Provider<FmBluetoothManager> fmBluetoothManagerProvider;

  private Provider<FmRealmAdapter> fmRealmAdapterProvider;

  private Provider<AppState> appStateProvider;

  private Provider<Context> contextProvider;

  private Provider<BluetoothHost> bluetoothHostProvider;

  private Provider<ICSEventCodesMap> iCSEventCodesMapProvider;

  /**
   * The only injector this component keeps; inject delegates to it.
   */
  private MembersInjector<ICSGuidedInstallActivity> iCSGuidedInstallActivityMembersInjector;

  private DaggerCarSeatComponent(Builder builder) {
    // All providers are created once here and copy the builder's module and NetComponent
    // references, so changing the builder afterwards does not affect this component.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters where one provider feeds another: the cookie store provider must exist before
    // the interceptor factory, and the context and Bluetooth host providers before the device
    // interactor factory, or null would be passed in.
    this.restAdapterBuilderProvider =
        new RestAdapterBuilderProvider(builder);
    this.okClientProvider =
        new OkClientProvider(builder);
    this.cookieStoreProvider =
        new CookieStoreProvider(builder);
    this.insiderMessengerAccessTokenInterceptorProvider =
        new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);
    this.fmBluetoothManagerProvider =
        new FmBluetoothManagerProvider(builder);
    this.fmRealmAdapterProvider =
        new FmRealmAdapterProvider(builder);
    this.appStateProvider =
        new AppStateProvider(builder);
    this.contextProvider =
        new ContextProvider(builder);
    this.bluetoothHostProvider =
        new BluetoothHostProvider(builder);
    // Reads builder.infantCarSeatModule, which build has already checked is set.
    this.fmDeviceInteractorProvider =
        new InfantCarSeatModule_ProvideICSDeviceInteractorFactory(
            builder.infantCarSeatModule, contextProvider, bluetoothHostProvider);
    this.iCSEventCodesMapProvider =
        new EventCodesMapProvider(builder);
    // Passes the eight providers in the order the guided install injector's constructor takes
    // them.
    this.iCSGuidedInstallActivityMembersInjector =
        new ICSGuidedInstallActivity_MembersInjector(
            restAdapterBuilderProvider,
            okClientProvider,
            insiderMessengerAccessTokenInterceptorProvider,
            fmBluetoothManagerProvider,
            fmRealmAdapterProvider,
            appStateProvider,
            fmDeviceInteractorProvider,
            iCSEventCodesMapProvider);
    // Created, but not used by this component
    new ICSPairingActivity_MembersInjector(
        restAdapterBuilderProvider,
        okClientProvider,
        insiderMessengerAccessTokenInterceptorProvider,
        fmBluetoothManagerProvider,
        fmRealmAdapterProvider);
  }

  @Override
  public void inject(ICSGuidedInstallActivity guidedInstallActivity) {
    // Fills the activity's injected members from the providers; call it once the activity exists
    // and before those members are used.
    iCSGuidedInstallActivityMembersInjector.injectMembers(guidedInstallActivity);
  }

  /**
   * Both required parts must be set before build, which throws IllegalStateException naming the
   * type that is missing.
   */
  public static final class Builder {
    private InfantCarSeatModule infantCarSeatModule;

    private NetComponent netComponent;

    private Builder() {}

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder dataloggingModule(DataloggingModule dataloggingModule) {
      // Still rejects null even though the module is not kept.
      if (dataloggingModule == null) {
        throw new NullPointerException();
      }
      return this;
    }

    public Builder infantCarSeatModule(InfantCarSeatModule infantCarSeatModule) {
      // The setters reject null at once, so build only has to catch parts that were never set.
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

    /**
     * Each call makes a new component with fresh providers.
     */
    public CarSeatComponent build() {
      if (infantCarSeatModule == null) {
        throw new IllegalStateException(InfantCarSeatModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarSeatComponent(this);
    }
  }

  /**
   * This provider and the ones below each hold the NetComponent captured when they were made,
   * forward one getter per get() call, and fail on a null result.
   */
  private static class RestAdapterBuilderProvider implements dagger.internal.Factory<RestAdapter.Builder> {
    private final NetComponent netComponent;

    RestAdapterBuilderProvider(Builder builder) {
      this.netComponent = builder.netComponent;
    }

    @Override
    public RestAdapter.Builder get() {
      // Called again on every get(), so whether the same builder comes back depends on
      // NetComponent.
      RestAdapter.Builder restAdapterBuilder = netComponent.getRestAdapterBuilder();
      dagger.internal.Preconditions.checkNotNull(
          restAdapterBuilder, "Cannot return null from a non-@Nullable component method");
      return restAdapterBuilder;
    }
  }

  private static class OkClientProvider implements dagger.internal.Factory<OkClient> {
    private final NetComponent netComponent;

    OkClientProvider(Builder builder) {
      this.netComponent = builder.netComponent;
    }

    @Override
    public OkClient get() {
      OkClient okClient = netComponent.getOkClient();
      dagger.internal.Preconditions.checkNotNull(
          okClient, "Cannot return null from a non-@Nullable component method");
      return okClient;
    }
  }

  private static class CookieStoreProvider implements dagger.internal.Factory<CookieStore> {
    private final NetComponent netComponent;

    CookieStoreProvider(Builder builder) {
      this.netComponent = builder.netComponent;
    }

    @Override
    public CookieStore get() {
      CookieStore cookieStore = netComponent.getCookieStore();
      dagger.internal.Preconditions.checkNotNull(
          cookieStore, "Cannot return null from a non-@Nullable component method");
      return cookieStore;
    }
  }

  /**
   * Nothing is cached here, so sharing one manager depends on what getBluetoothManager returns.
   */
  private static class FmBluetoothManagerProvider implements dagger.internal.Factory<FmBluetoothManager> {
    private final NetComponent netComponent;

    FmBluetoothManagerProvider(Builder builder) {
      this.netComponent = builder.netComponent;
    }

    @Override
    public FmBluetoothManager get() {
      FmBluetoothManager bluetoothManager = netComponent.getBluetoothManager();
      dagger.internal.Preconditions.checkNotNull(
          bluetoothManager,
          "Cannot return null from a non-@Nullable component method");
      return bluetoothManager;
    }
  }

  private static class FmRealmAdapterProvider implements dagger.internal.Factory<FmRealmAdapter> {
    private final NetComponent netComponent;

    FmRealmAdapterProvider(Builder builder) {
      this.netComponent = builder.netComponent;
    }

    @Override
    public FmRealmAdapter get() {
      FmRealmAdapter realmAdapter = netComponent.getRealmAdapter();
      dagger.internal.Preconditions.checkNotNull(
          realmAdapter,
          "Cannot return null from a non-@Nullable component method");
      return realmAdapter;
    }
  }

  private static class AppStateProvider implements dagger.internal.Factory<AppState> {
    private final NetComponent netComponent;

    AppStateProvider(Builder builder) {
      this.netComponent = builder.netComponent;
    }

    @Override
    public AppState get() {
      AppState appState = netComponent.getAppState();
      dagger.internal.Preconditions.checkNotNull(
          appState, "Cannot return null from a non-@Nullable component method");
      return appState;
    }
  }

  /**
   * Feeds the ControlDevice factory along with the Bluetooth host provider.
   */
  private static class ContextProvider implements dagger.internal.Factory<Context> {
    private final NetComponent netComponent;

    ContextProvider(Builder builder) {
      this.netComponent = builder.netComponent;
    }

    @Override
    public Context get() {
      Context context = netComponent.getContext();
      dagger.internal.Preconditions.checkNotNull(
          (Object) context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  private static class BluetoothHostProvider implements dagger.internal.Factory<BluetoothHost> {
    private final NetComponent netComponent;

    BluetoothHostProvider(Builder builder) {
      this.netComponent = builder.netComponent;
    }

    @Override
    public BluetoothHost get() {
      BluetoothHost bluetoothHost = netComponent.getBluetoothHost();
      dagger.internal.Preconditions.checkNotNull(
          bluetoothHost, "Cannot return null from a non-@Nullable component method");
      return bluetoothHost;
    }
  }

  /**
   * Same pattern for the event codes map, the last input of the guided install injector.
   */
  private static class EventCodesMapProvider implements dagger.internal.Factory<ICSEventCodesMap> {
    private final NetComponent netComponent;

    EventCodesMapProvider(Builder builder) {
      this.netComponent = builder.netComponent;
    }

    @Override
    public ICSEventCodesMap get() {
      ICSEventCodesMap eventCodesMap = netComponent.getEventCodesMap();
      dagger.internal.Preconditions.checkNotNull(
          eventCodesMap, "Cannot return null from a non-@Nullable component method");
      return eventCodesMap;
    }
  }
}
