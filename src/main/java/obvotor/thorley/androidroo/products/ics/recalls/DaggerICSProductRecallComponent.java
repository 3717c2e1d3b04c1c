/*
 * Wires the dependency graph for the recall screen. The Builder collects two modules and a
 * NetComponent, and build rejects any that are missing. The constructor then creates the providers
 * in dependency order. inject passes the activity to a members injector that fills its @Inject
 * fields from those providers. Providers wrapped in DoubleCheck.provider hand out one cached
 * instance for the life of this component. Since the activity builds a new component in each
 * onCreate, that sharing lasts only for one activity instance.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import android.app.FragmentManager;
import android.content.Context;

import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule_ProvideICSDeviceInteractorFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import injection.MembersInjectors;

import app.account.AppState;
import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.core.transitions.FmTransitions_Factory;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class DaggerICSProductRecallComponent implements ICSProductRecallComponent {
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;
  private Provider<OkClient> okClientProvider;
  private Provider<CookieStore> cookieStoreProvider;
  private Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  private Provider<FmBluetoothManager> bluetoothManagerProvider;
  private Provider<FmRealmAdapter> realmAdapterProvider;
  private Provider<AppState> appStateProvider;
  private Provider<Context> contextProvider;
  private Provider<BluetoothHost> bluetoothHostProvider;
  private Provider<ControlDevice> deviceInteractorProvider;
  private Provider<ICSEventCodesMap> eventCodesMapProvider;
  private Provider<DeviceRepository> deviceManagerProvider;
  private Provider<ICSProductRecallProgressFragment> progressFragmentProvider;
  private Provider<ICSProductRecallNoticeFragment> noticeFragmentProvider;
  private Provider<ICSProductRecallReminderFragment> reminderFragmentProvider;
  private Provider<ICSProductRecallVerifiedFragment> verifiedFragmentProvider;
  private Provider<FragmentManager> fragmentManagerProvider;
  private Provider<FmTransitions> transitionsProvider;
  private Provider<ObvoTorInsiderService> insiderServiceProvider;
  private Provider<ICSRecallService> recallServiceProvider;
  private MembersInjector<ICSProductRecallActivity> membersInjector;

  /**
   * Private, so instances come only from Builder.build after its null checks.
   */
  private DaggerICSProductRecallComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    // The first nine providers forward to the NetComponent held by the builder, so netComponent
    // must be set before initialize runs.
    this.restAdapterBuilderProvider = new DaggerICSProductRecallComponent_RestAdapterBuilderProvider(this, builder);
    this.okClientProvider = new DaggerICSProductRecallComponent_OkClientProvider(this, builder);
    this.cookieStoreProvider = new DaggerICSProductRecallComponent_CookieStoreProvider(this, builder);
    // Must follow the cookie store line: the factory keeps the provider reference it receives now,
    // and a field not yet assigned would hand it null.
    this.interceptorProvider = new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);
    this.bluetoothManagerProvider = new DaggerICSProductRecallComponent_BluetoothManagerProvider(this, builder);
    this.realmAdapterProvider = new DaggerICSProductRecallComponent_RealmAdapterProvider(this, builder);
    this.appStateProvider = new DaggerICSProductRecallComponent_AppStateProvider(this, builder);
    this.contextProvider = new DaggerICSProductRecallComponent_ContextProvider(this, builder);
    this.bluetoothHostProvider = new DaggerICSProductRecallComponent_BluetoothHostProvider(this, builder);
    // Reads the car seat module straight from the builder and combines it with two NetComponent
    // providers assigned just above.
    this.deviceInteractorProvider = new InfantCarSeatModule_ProvideICSDeviceInteractorFactory(builder.infantCarSeatModule, contextProvider, bluetoothHostProvider);
    this.eventCodesMapProvider = new DaggerICSProductRecallComponent_EventCodesMapProvider(this, builder);
    // DoubleCheck makes this one DeviceRepository per component, shared by the activity's
    // deviceRepository field and the recall service built below.
    this.deviceManagerProvider = DoubleCheck.provider(new ICSProductRecallModule_ProvideDeviceManagerFactory(builder.icsProductRecallModule));
    // The four fragment factories get no-op members injectors, so the fragments receive no field
    // injection from this component.
    this.progressFragmentProvider = new ICSProductRecallProgressFragment_Factory(MembersInjectors.<ICSProductRecallProgressFragment>noOp());
    this.noticeFragmentProvider = new ICSProductRecallNoticeFragment_Factory(MembersInjectors.<ICSProductRecallNoticeFragment>noOp());
    this.reminderFragmentProvider = new ICSProductRecallReminderFragment_Factory(MembersInjectors.<ICSProductRecallReminderFragment>noOp());
    this.verifiedFragmentProvider = new ICSProductRecallVerifiedFragment_Factory(MembersInjectors.<ICSProductRecallVerifiedFragment>noOp());
    // Cached, so every FmTransitions created by the uncached factory on the next line wraps the
    // same FragmentManager.
    this.fragmentManagerProvider = DoubleCheck.provider(new ICSProductRecallModule_ProvideFragmentManagerFactory(builder.icsProductRecallModule));
    this.transitionsProvider = new FmTransitions_Factory(fragmentManagerProvider);
    // The insider service is built from the interceptor, rest adapter builder and HTTP client
    // providers, and cached after first use.
    this.insiderServiceProvider = DoubleCheck.provider(new ICSProductRecallModule_ProvideInsiderServiceFactory(builder.icsProductRecallModule, interceptorProvider, restAdapterBuilderProvider, okClientProvider));
    // Depends on the insider service and device repository providers, so it has to come after both
    // lines that assign them.
    this.recallServiceProvider = DoubleCheck.provider(new ICSProductRecallModule_ProvideRecallServiceFactory(builder.icsProductRecallModule, insiderServiceProvider, deviceManagerProvider, realmAdapterProvider));
    // Assigned last because it captures every provider above. Its argument order must match the
    // constructor of ICSProductRecallActivity_MembersInjector.
    this.membersInjector = new ICSProductRecallActivity_MembersInjector(restAdapterBuilderProvider, okClientProvider, interceptorProvider, bluetoothManagerProvider, realmAdapterProvider, appStateProvider, deviceInteractorProvider, eventCodesMapProvider, deviceManagerProvider, progressFragmentProvider, noticeFragmentProvider, reminderFragmentProvider, verifiedFragmentProvider, transitionsProvider, recallServiceProvider);
  }

  @Override
  public void inject(ICSProductRecallActivity activity) {
    // Fills the activity's @Inject fields. The cached providers return the same instance to every
    // injected field that asks for them.
    membersInjector.injectMembers(activity);
  }

  /**
   * The constructor has no modifier, so only code in this package, such as the activity, can
   * create a builder.
   */
  public static final class Builder {
    private ICSProductRecallModule icsProductRecallModule;
    private InfantCarSeatModule infantCarSeatModule;
    /**
     * Package-private so the component's providers can read it in their constructors.
     */
    NetComponent netComponent;

    Builder() {
    }

    /**
     * Checks the car seat module, then the recall module, then the net component, and throws
     * IllegalStateException naming the first one missing.
     */
    public ICSProductRecallComponent build() {
      if (infantCarSeatModule == null) {
        throw new IllegalStateException(InfantCarSeatModule.class.getCanonicalName() + " must be set");
      }
      if (icsProductRecallModule == null) {
        throw new IllegalStateException(ICSProductRecallModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerICSProductRecallComponent(this);
    }

    /**
     * Each setter rejects null at once with NullPointerException; if a setter is called twice, the
     * later value wins.
     */
    public Builder icsProductRecallModule(ICSProductRecallModule icsProductRecallModule) {
      if (icsProductRecallModule == null) {
        throw new NullPointerException();
      }
      this.icsProductRecallModule = icsProductRecallModule;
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
