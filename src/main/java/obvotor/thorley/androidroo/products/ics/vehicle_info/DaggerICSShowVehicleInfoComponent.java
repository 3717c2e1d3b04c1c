/*
 * Builds the dependency graph that fills an ICSShowVehicleInfoActivity's injected fields. A
 * Builder collects two modules and a NetComponent and checks that all three are present; only then
 * does it call the private constructor, which runs initialize once to create every provider.
 * Providers that depend on others are assigned after them. The FmTransitions and fragment
 * providers are wrapped in DoubleCheck, so each of those objects is created once per component.
 * inject then hands the activity to a members injector built from sixteen of those providers.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.content.Context;

import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule_ProvideICSDeviceInteractorFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import app.account.AppState;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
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

public final class DaggerICSShowVehicleInfoComponent implements ICSShowVehicleInfoComponent {
  /**
   * Each provider field is assigned once in initialize, and this class never reassigns it.
   */
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;
  private Provider<OkClient> okClientProvider;
  private Provider<CookieStore> cookieStoreProvider;
  private Provider<InsiderMessengerAccessTokenInterceptor>
      insiderMessengerAccessTokenInterceptorProvider;
  private Provider<FmBluetoothManager> bluetoothManagerProvider;
  private Provider<FmRealmAdapter> fmRealmAdapterProvider;
  private Provider<AppState> networkHelperProvider;
  private Provider<Context> contextProvider;
  private Provider<BluetoothHost> bluetoothDeviceProvider;
  private Provider<ControlDevice> deviceManagerProvider;
  private Provider<ICSEventCodesMap> eventCodesMapProvider;
  private Provider<ICSProductService> productServiceProvider;
  private Provider<FmTransitions> fragmentManagerProvider;
  private Provider<ICSShowVehicleProgressFragment> progressFragmentProvider;
  private Provider<ICSShowVehicleInfoFragment> infoFragmentProvider;
  private Provider<ICSShowVehicleInfoErrorFragment> errorFragmentProvider;
  private Provider<ICSShowVehicleInfoSearchFragment> searchFragmentProvider;
  private Provider<ICSShowVehicleInfoNoLatchesInstructionsFragment>
      noLatchInstructionsFragmentProvider;
  private Provider<ICSVehicleInfoManualInstallFragment> manualInstallFragmentProvider;
  private MembersInjector<ICSShowVehicleInfoActivity> membersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already checked that both
   * modules and the NetComponent are non-null.
   */
  private DaggerICSShowVehicleInfoComponent(Builder builder) {  
    initialize(builder);
  }

  /**
   * Initialized the object graph.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  

    // Each of these providers is given this component and the builder at construction, so it can
    // reach the builder's modules and NetComponent after build has validated them.
    this.restAdapterBuilderProvider = new DaggerICSShowVehicleInfoComponent_RestAdapterBuilderProvider(this, builder);

    this.okClientProvider = new DaggerICSShowVehicleInfoComponent_OkClientProvider(this, builder);

    this.cookieStoreProvider = new DaggerICSShowVehicleInfoComponent_CookieStoreProvider(this, builder);

    // Must follow the cookieStoreProvider assignment, because the factory receives the field's
    // current value. Moved earlier, the field would still be null and the interceptor factory
    // would hold null.
    this.insiderMessengerAccessTokenInterceptorProvider =
        new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);

    this.bluetoothManagerProvider = new DaggerICSShowVehicleInfoComponent_BluetoothManagerProvider(this, builder);

    this.fmRealmAdapterProvider = new DaggerICSShowVehicleInfoComponent_FmRealmAdapterProvider(this, builder);

    this.networkHelperProvider = new DaggerICSShowVehicleInfoComponent_NetworkHelperProvider(this, builder);

    this.contextProvider = new DaggerICSShowVehicleInfoComponent_ContextProvider(this, builder);

    this.bluetoothDeviceProvider = new DaggerICSShowVehicleInfoComponent_BluetoothDeviceProvider(this, builder);

    // Uses contextProvider and bluetoothDeviceProvider, so both must be assigned above. It also
    // reads builder.infantCarSeatModule, which build guarantees is non-null. It is not wrapped in
    // DoubleCheck here, so any reuse of the device interactor is left to this factory.
    this.deviceManagerProvider = new InfantCarSeatModule_ProvideICSDeviceInteractorFactory(builder.infantCarSeatModule, contextProvider, bluetoothDeviceProvider);

    this.eventCodesMapProvider = new DaggerICSShowVehicleInfoComponent_EventCodesMapProvider(this, builder);

    this.productServiceProvider = new DaggerICSShowVehicleInfoComponent_ProductServiceProvider(this, builder);

    // DoubleCheck caches the first result, so every later get on this provider and on the fragment
    // providers below returns that same instance for the life of this component. For example, the
    // activity and any other consumer share one progress fragment.
    this.fragmentManagerProvider = DoubleCheck.provider(
        new ICSShowVehicleInfoModule_ProvidesFragmentManagerFactory(builder.showVehicleInfoModule));

    this.progressFragmentProvider =
        DoubleCheck.provider(new ICSShowVehicleInfoModule_ProvidesShowVehicleProgressFragmentFactory(
            builder.showVehicleInfoModule));

    this.infoFragmentProvider =
        DoubleCheck.provider(new ICSShowVehicleInfoModule_ProvidesShowVehicleInfoFragmentFactory(
            builder.showVehicleInfoModule));

    this.errorFragmentProvider =
        DoubleCheck.provider(new ICSShowVehicleInfoModule_ProvidesShowVehicleInfoErrorFragmentFactory(
            builder.showVehicleInfoModule));

    this.searchFragmentProvider =
        DoubleCheck.provider(new ICSShowVehicleInfoModule_ProvidesShowVehicleInfoSearchFragmentFactory(
            builder.showVehicleInfoModule));

    this.noLatchInstructionsFragmentProvider =
        DoubleCheck.provider(new ICSShowVehicleInfoModule_ProvidesNoLatchManualInstructionsFragmentFactory(
            builder.showVehicleInfoModule));

    this.manualInstallFragmentProvider =
        DoubleCheck.provider(new ICSShowVehicleInfoModule_ProvidesShowVehicleInfoManualFragmentFactory(
            builder.showVehicleInfoModule));

    // Receives sixteen providers by position. The context, bluetooth device and cookie store
    // providers are not passed directly; they reach the activity only through the device
    // interactor and interceptor providers.
    this.membersInjector = new ICSShowVehicleInfoActivity_MembersInjector(restAdapterBuilderProvider, okClientProvider, insiderMessengerAccessTokenInterceptorProvider, bluetoothManagerProvider, fmRealmAdapterProvider, networkHelperProvider, deviceManagerProvider, eventCodesMapProvider, productServiceProvider, fragmentManagerProvider, progressFragmentProvider, infoFragmentProvider, errorFragmentProvider, searchFragmentProvider, noLatchInstructionsFragmentProvider, manualInstallFragmentProvider);
  }

  @Override
  public void inject(ICSShowVehicleInfoActivity activity) {  
    // Each call fills the given activity's fields. The DoubleCheck-wrapped objects are the same
    // instances across repeated inject calls on this component.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ICSShowVehicleInfoModule showVehicleInfoModule;
    private InfantCarSeatModule infantCarSeatModule;
    NetComponent netComponent;

    Builder() {
    }

    /**
     * Checks run in this order, so when several values are missing the exception names
     * InfantCarSeatModule first; for example, with only netComponent set, the message names
     * InfantCarSeatModule.
     */
    public ICSShowVehicleInfoComponent build() {
      if (infantCarSeatModule == null) {
        throw new IllegalStateException(
            InfantCarSeatModule.class.getCanonicalName() + " must be set");
      }
      if (showVehicleInfoModule == null) {
        throw new IllegalStateException(
            ICSShowVehicleInfoModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerICSShowVehicleInfoComponent(this);
    }

    /**
     * This setter and the two below reject null at once rather than at build, and calling one
     * again replaces the earlier value.
     */
    public Builder showVehicleInfoModule(ICSShowVehicleInfoModule showVehicleInfoModule) {
      if (showVehicleInfoModule == null) {
        throw new NullPointerException();
      }
      this.showVehicleInfoModule = showVehicleInfoModule;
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
