/*
 * Builds the object graph for the car-seat dashboard activity and injects it into that activity. A
 * Builder collects three modules and a NetComponent, and build() refuses to continue until all
 * four are set. The constructor then runs initialize(), which creates one provider per binding, in
 * dependency order, passing earlier providers into later factories. inject() hands the activity to
 * a members injector that holds sixteen of those providers. The provider fields are written once
 * during construction and are read on every inject() call.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.app.FragmentManager;
import android.content.Context;

import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule_ProvideICSDeviceInteractorFactory;

import dagger.MembersInjector;

import com.squareup.okhttp.OkHttpClient;

import app.account.AppState;
import app.device.sensor.FirmwareDownloader;
import app.product.catalog.ProductUsageStore;

import obvotor.thorley.androidroo.core.controllers.FmProductDataLoggingController;
import obvotor.thorley.androidroo.core.controllers.FmProductDataLoggingController_Factory;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.core.transitions.FmTransitions_Factory;
import obvotor.thorley.androidroo.http.apis.FmDataLoggingService;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.datalogging.DataloggingModule;
import obvotor.thorley.androidroo.http.datalogging.DataloggingModule_ProvidesFmDataloggingServiceFactory;
import obvotor.thorley.androidroo.http.datalogging.DataloggingModule_ProvidesOkClientFactory;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule_ProvideFmDeviceInteractorFactory;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule_ProvideProductFamilyIdFactory;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildNotifications;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildNotifications_Factory;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildrenRepository;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Implements ICSDashboardComponent, whose only member used here is inject(ICSDashboardActivity);
 * every field below is assigned inside initialize() before the constructor returns.
 */
public final class DaggerICSDashboardComponent implements ICSDashboardComponent {
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;

  private Provider<OkClient> okClientProvider;

  private Provider<CookieStore> cookieStoreProvider;

  private Provider<InsiderMessengerAccessTokenInterceptor>
      insiderMessengerAccessTokenInterceptorProvider;

  private Provider<FmBluetoothManager> bluetoothManagerProvider;

  private Provider<FmRealmAdapter> realmAdapterProvider;

  /**
   * Supplies AppState values; the name is kept as it stands, and the value reaches only the
   * activity injector.
   */
  private Provider<AppState> productInfoProvider;

  private Provider<Context> contextProvider;

  private Provider<BluetoothHost> bluetoothDeviceProvider;

  private Provider<ControlDevice> bluetoothDeviceInteractorProvider;

  private Provider<ICSEventCodesMap> eventCodesMapProvider;

  private Provider<FmDataLoggingService> fmDataLoggingServiceProvider;

  private Provider<BaseFmDevice> deviceInteractorProvider;

  private Provider<String> productFamilyIdProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<FmProductDataLoggingController> productDataLoggingControllerProvider;

  private Provider<ICSProductService> productServiceProvider;

  private Provider<ICSDashboardStatusService> dashboardStatusServiceProvider;

  private Provider<ICSChildrenRepository> childrenRepositoryProvider;

  private Provider<ObvoTorInsiderService> insiderServiceProvider;

  /**
   * Supplies the ProductUsageStore used by both the child-notification and dashboard-notification
   * bindings.
   */
  private Provider<ProductUsageStore> notificationsProvider;

  private Provider<ICSChildNotifications> childNotificationsProvider;

  private Provider<ICSDashboardNotifications> dashboardNotificationsProvider;

  private Provider<ICSDashboardViewFragment> dashboardViewFragmentProvider;

  private Provider<ICSDashboardTroubleshootingFragment> troubleshootingFragmentProvider;

  private Provider<ICSDashboardNotFoundFragment> notFoundFragmentProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<FmTransitions> transitionsProvider;

  private Provider<FirmwareDownloader> downloadServiceProvider;

  /**
   * Built last in initialize() because it takes sixteen of the providers above; it is the only
   * object inject() uses.
   */
  private MembersInjector<ICSDashboardActivity> activityMembersInjector;

  /**
   * Private, so the only path in is Builder.build(), which has already checked that every module
   * and the NetComponent are non-null.
   */
  private DaggerICSDashboardComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; its setters must be called before build() or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the current value of the fields it is given, so a
   * provider must be assigned before any later line passes it on; moving cookieStoreProvider below
   * the interceptor factory, for example, would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These nested provider classes receive both this component and the builder; per the builder's
    // field comment they read netComponent, which build() guarantees is non-null.
    this.restAdapterBuilderProvider = new DaggerICSDashboardComponent_RestAdapterBuilderProvider(this, builder);

    this.okClientProvider = new DaggerICSDashboardComponent_OkClientProvider(this, builder);

    this.cookieStoreProvider = new DaggerICSDashboardComponent_CookieStoreProvider(this, builder);

    // One interceptor provider is shared by the datalogging service, the insider service and the
    // activity injector, all built from the same cookieStoreProvider.
    this.insiderMessengerAccessTokenInterceptorProvider =
        new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);

    this.bluetoothManagerProvider = new DaggerICSDashboardComponent_BluetoothManagerProvider(this, builder);

    this.realmAdapterProvider = new DaggerICSDashboardComponent_RealmAdapterProvider(this, builder);

    this.productInfoProvider = new DaggerICSDashboardComponent_ProductInfoProvider(this, builder);

    this.contextProvider = new DaggerICSDashboardComponent_ContextProvider(this, builder);

    this.bluetoothDeviceProvider = new DaggerICSDashboardComponent_BluetoothDeviceProvider(this, builder);

    // Combines the car-seat module with the context and Bluetooth host providers; the result goes
    // straight to the activity injector and also feeds deviceInteractorProvider below.
    this.bluetoothDeviceInteractorProvider =
        new InfantCarSeatModule_ProvideICSDeviceInteractorFactory(
            builder.infantCarSeatModule, contextProvider, bluetoothDeviceProvider);

    this.eventCodesMapProvider = new DaggerICSDashboardComponent_EventCodesMapProvider(this, builder);

    // The datalogging service is assembled from the module plus three network-side providers, so
    // those three must already be assigned at this point.
    this.fmDataLoggingServiceProvider =
        DataloggingModule_ProvidesFmDataloggingServiceFactory.create(
            builder.dataloggingModule,
            restAdapterBuilderProvider,
            okClientProvider,
            insiderMessengerAccessTokenInterceptorProvider);

    // Wraps the device-interactor factory in DoubleCheckProvider, while the
    // bluetoothDeviceInteractorProvider it reads from is passed unwrapped.
    this.deviceInteractorProvider =
        injection.DoubleCheckProvider.of(
            new InfantCarSeatModule_ProvideFmDeviceInteractorFactory(
                builder.infantCarSeatModule, bluetoothDeviceInteractorProvider));

    this.productFamilyIdProvider =
        injection.DoubleCheckProvider.of(
            new InfantCarSeatModule_ProvideProductFamilyIdFactory(builder.infantCarSeatModule));

    this.okHttpClientProvider =
        DataloggingModule_ProvidesOkClientFactory.create(builder.dataloggingModule);

    // The controller depends on four providers created just above: service, device interactor,
    // family id and HTTP client; none of those four is given to the activity injector directly.
    this.productDataLoggingControllerProvider =
        FmProductDataLoggingController_Factory.create(
            fmDataLoggingServiceProvider,
            deviceInteractorProvider,
            productFamilyIdProvider,
            okHttpClientProvider);

    this.productServiceProvider = new DaggerICSDashboardComponent_ProductServiceProvider(this, builder);

    // Joins the product service from the network side with the Realm adapter to build the status
    // service.
    this.dashboardStatusServiceProvider =
        new ICSDashboardStatusService_Factory(productServiceProvider, realmAdapterProvider);

    this.childrenRepositoryProvider =
        injection.DoubleCheckProvider.of(
            new ICSDashboardModule_ProvideChildrenRepositoryFactory(
                builder.dashboardModule, realmAdapterProvider));

    this.insiderServiceProvider =
        injection.DoubleCheckProvider.of(
            new ICSDashboardModule_ProvideInsiderServiceFactory(
                builder.dashboardModule,
                insiderMessengerAccessTokenInterceptorProvider,
                restAdapterBuilderProvider,
                okClientProvider));

    // The same notifications provider is used twice: alone by ICSChildNotifications and again
    // directly in the dashboard-notifications factory.
    this.notificationsProvider =
        injection.DoubleCheckProvider.of(
            new ICSDashboardModule_ProvideNotificationsFactory(
                builder.dashboardModule, contextProvider));

    this.childNotificationsProvider =
        ICSChildNotifications_Factory.create(notificationsProvider);

    // Depends on the four providers assigned in the preceding lines (children repository, insider
    // service, child notifications, notifications), so this assignment must stay after all of
    // them.
    this.dashboardNotificationsProvider =
        injection.DoubleCheckProvider.of(
            new ICSDashboardModule_ProvideNotificationsServiceFactory(
                builder.dashboardModule,
                childrenRepositoryProvider,
                insiderServiceProvider,
                childNotificationsProvider,
                notificationsProvider));

    // The fragment bindings are wrapped in DoubleCheckProvider; only the dashboard view fragment
    // needs the context provider.
    this.dashboardViewFragmentProvider =
        injection.DoubleCheckProvider.of(
            new ICSDashboardModule_ProvideDashboardFragmentFactory(
                builder.dashboardModule, contextProvider));

    this.troubleshootingFragmentProvider =
        injection.DoubleCheckProvider.of(
            new ICSDashboardModule_ProvideTroubleshootingFragmentFactory(
                builder.dashboardModule));

    this.notFoundFragmentProvider =
        injection.DoubleCheckProvider.of(
            new ICSDashboardModule_ProvideNotFoundFragmentFactory(
                builder.dashboardModule));

    this.fragmentManagerProvider =
        injection.DoubleCheckProvider.of(
            new ICSDashboardModule_ProvideFragmentManagerFactory(
                builder.dashboardModule));

    // FmTransitions is built from the fragment-manager provider, so that provider must be assigned
    // first.
    this.transitionsProvider = new FmTransitions_Factory(fragmentManagerProvider);

    this.downloadServiceProvider =
        injection.DoubleCheckProvider.of(
            new ICSDashboardModule_ProvideDownloadServiceFactory(
                builder.dashboardModule));

    // Arguments are positional and must follow the injector's constructor order. Providers such as
    // cookieStore, context, productService, fragmentManager and okHttpClient are absent because
    // they only feed the providers listed here.
    this.activityMembersInjector =
        new ICSDashboardActivity_MembersInjector(
            restAdapterBuilderProvider,
            okClientProvider,
            insiderMessengerAccessTokenInterceptorProvider,
            bluetoothManagerProvider,
            realmAdapterProvider,
            productInfoProvider,
            bluetoothDeviceInteractorProvider,
            eventCodesMapProvider,
            productDataLoggingControllerProvider,
            dashboardStatusServiceProvider,
            dashboardNotificationsProvider,
            dashboardViewFragmentProvider,
            troubleshootingFragmentProvider,
            notFoundFragmentProvider,
            transitionsProvider,
            downloadServiceProvider);
  }

  @Override
  public void inject(ICSDashboardActivity activity) {
    // Each call reuses the providers built once in initialize(), so repeated injections share any
    // instance that a wrapped provider returns.
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the inputs for the component; every setter returns this so calls can be chained
   * before build().
   */
  public static final class Builder {
    private ICSDashboardModule dashboardModule;

    private InfantCarSeatModule infantCarSeatModule;

    private DataloggingModule dataloggingModule;

    // Read by the separate provider classes in this package
    NetComponent netComponent;

    /**
     * Package-private, so code outside this package obtains a Builder through
     * DaggerICSDashboardComponent.builder().
     */
    Builder() {
    }

    /**
     * Checks run in a fixed order and the first missing input wins: with only the NetComponent
     * unset, the exception message is NetComponent's canonical name followed by " must be set".
     */
    public ICSDashboardComponent build() {
      if (infantCarSeatModule == null) {
        throw new IllegalStateException(
            InfantCarSeatModule.class.getCanonicalName() + " must be set");
      }
      if (dataloggingModule == null) {
        throw new IllegalStateException(
            DataloggingModule.class.getCanonicalName() + " must be set");
      }
      if (dashboardModule == null) {
        throw new IllegalStateException(
            ICSDashboardModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(
            NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerICSDashboardComponent(this);
    }

    /**
     * Each setter throws NullPointerException at once on null, so build() only ever reports inputs
     * that were never set; calling a setter again replaces the earlier value.
     */
    public Builder dashboardModule(ICSDashboardModule dashboardModule) {
      if (dashboardModule == null) {
        throw new NullPointerException();
      }
      this.dashboardModule = dashboardModule;
      return this;
    }

    public Builder infantCarSeatModule(InfantCarSeatModule infantCarSeatModule) {
      if (infantCarSeatModule == null) {
        throw new NullPointerException();
      }
      this.infantCarSeatModule = infantCarSeatModule;
      return this;
    }

    public Builder dataloggingModule(DataloggingModule dataloggingModule) {
      if (dataloggingModule == null) {
        throw new NullPointerException();
      }
      this.dataloggingModule = dataloggingModule;
      return this;
    }

    /**
     * Stored in a package-visible field, unlike the modules, because the nested provider classes
     * created in initialize() read it from the builder.
     */
    public Builder netComponent(NetComponent netComponent) {
      if (netComponent == null) {
        throw new NullPointerException();
      }
      this.netComponent = netComponent;
      return this;
    }
  }
}
