/*
 * Wires the splash screen's dependencies. The builder collects an FmSplashModule and a
 * NetComponent, build() validates both, and initialize() creates one Provider per dependency.
 * Values owned by the NetComponent come through thin pass-through providers that query it on each
 * get(). The insider service, device repository and recall service come from the module and are
 * wrapped in DoubleCheck, so each is built once per component. inject() then pushes the providers'
 * values into an FmSplashActivity.
 */
package obvotor.thorley.androidroo.core.activities.splash;

import app.product.catalog.DeviceRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.products.ics.recalls.ICSRecallService;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class DaggerFmSplashComponent implements FmSplashComponent {
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;

  private Provider<OkClient> okClientProvider;

  private Provider<CookieStore> cookieStoreProvider;

  private Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;

  private Provider<FmBluetoothManager> bluetoothManagerProvider;

  private Provider<FmRealmAdapter> realmAdapterProvider;

  private Provider<ObvoTorInsiderService> insiderServiceProvider;

  private Provider<DeviceRepository> deviceManagerProvider;

  private Provider<ICSRecallService> recallServiceProvider;

  private MembersInjector<FmSplashActivity> fmSplashActivityMembersInjector;

  private DaggerFmSplashComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Assignment order matters: each factory receives the provider fields as they are at that
   * moment. cookieStoreProvider must exist before the interceptor factory, and the insider and
   * device providers before the recall factory, or a null provider would be passed in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.restAdapterBuilderProvider =
        new RestAdapterBuilderProvider(builder);

    this.okClientProvider =
        new OkClientProvider(builder);

    this.cookieStoreProvider =
        new CookieStoreProvider(builder);

    this.interceptorProvider =
        new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);

    this.bluetoothManagerProvider =
        new BluetoothManagerProvider(builder);

    this.realmAdapterProvider =
        new RealmAdapterProvider(builder);

    // DoubleCheck keeps the first result, so every injection from this component shares one
    // insider service even though its inputs are uncached factories.
    this.insiderServiceProvider =
        DoubleCheck.provider(
            new FmSplashModule_ProvideInsiderServiceFactory(
                builder.fmSplashModule, interceptorProvider, restAdapterBuilderProvider, okClientProvider));

    this.deviceManagerProvider =
        DoubleCheck.provider(new FmSplashModule_ProvideDeviceManagerFactory(builder.fmSplashModule));

    this.recallServiceProvider =
        DoubleCheck.provider(
            new FmSplashModule_ProvideRecallServiceFactory(
                builder.fmSplashModule, insiderServiceProvider, deviceManagerProvider, realmAdapterProvider));

    // The activity injector gets only the providers for its own fields; the cookie store and
    // device repository reach it indirectly through the interceptor and recall service.
    this.fmSplashActivityMembersInjector =
        new FmSplashActivity_MembersInjector(restAdapterBuilderProvider, okClientProvider, interceptorProvider, bluetoothManagerProvider, realmAdapterProvider, recallServiceProvider);
  }

  @Override
  public void inject(FmSplashActivity activity) {
    fmSplashActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FmSplashModule fmSplashModule;

    /**
     * Package-visible so the pass-through providers can read it while initialize() constructs
     * them.
     */
    NetComponent netComponent;

    Builder() {}

    /**
     * Both dependencies are mandatory; a missing one fails here with IllegalStateException instead
     * of later inside a provider.
     */
    public FmSplashComponent build() {
      if (fmSplashModule == null) {
        throw new IllegalStateException(FmSplashModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFmSplashComponent(this);
    }

    /**
     * Null is rejected at once, so build() only sees an unset module when this setter was never
     * called.
     */
    public Builder splashModule(FmSplashModule fmSplashModule) {
      if (fmSplashModule == null) {
        throw new NullPointerException();
      }
      this.fmSplashModule = fmSplashModule;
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
