/*
 * Wires the dependency graph for the vehicle-level activity. A Builder collects two modules and a
 * NetComponent, the constructor runs initialize once to create every provider, and inject hands
 * them to a members injector for the activity. The REST builder, OkClient, Bluetooth manager,
 * Realm adapter, AppState and event codes come through small adapter providers that read the
 * NetComponent. The MotionDetector, most of the fragments and the FragmentManager come from
 * ICSVehicleLevelModule factories. Providers are created in dependency order, and several go into
 * later factories rather than to the activity.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.app.FragmentManager;
import android.content.Context;

import app.account.AppState;
import app.device.sensor.MotionDetector;

import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule_ProvideICSDeviceInteractorFactory;

import injection.DoubleCheckProvider;

import dagger.MembersInjector;
import injection.MembersInjectors;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.core.transitions.FmTransitions_Factory;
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

public final class DaggerICSVehicleLevelComponent implements ICSVehicleLevelComponent {
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;

  private Provider<OkClient> okClientProvider;

  private Provider<CookieStore> cookieStoreProvider;

  private Provider<InsiderMessengerAccessTokenInterceptor> insiderMessengerAccessTokenInterceptorProvider;

  private Provider<FmBluetoothManager> fmBluetoothManagerProvider;

  private Provider<FmRealmAdapter> fmRealmAdapterProvider;

  /**
   * Holds the AppStateProvider, so it supplies AppState read from the NetComponent.
   */
  private Provider<AppState> realmConfigProvider;

  private Provider<Context> contextProvider;

  /**
   * Supplies the BluetoothHost; this field and contextProvider serve only as inputs to the
   * ControlDevice factory.
   */
  private Provider<BluetoothHost> fmBluetoothDeviceProvider;

  private Provider<ControlDevice> fmBluetoothConnectionProvider;

  private Provider<ICSEventCodesMap> eventCodesMapProvider;

  private Provider<ICSVehicleLevelIntroFragment> introFragmentProvider;

  /**
   * A single provider instance, shared by the activity and by the place-phone, wait-for-steady,
   * measure, results and countdown fragment factories.
   */
  private Provider<MotionDetector> groundAngleReaderProvider;

  private Provider<ICSVehiclePlacePhoneInstructionsFragment> placePhoneInstructionsFragmentProvider;

  private Provider<ICSVehicleLevelWaitForSteadyFragment> waitForSteadyFragmentProvider;

  private Provider<ICSVehicleLevelMeasureFragment> measureFragmentProvider;

  private Provider<ICSVehicleLevelResultsFragment> resultsFragmentProvider;

  private Provider<ICSVehicleLevelSendMeasurementFragment> sendMeasurementFragmentProvider;

  private Provider<ICSVehicleLevelMoveToLevelGroundFragment> moveToLevelGroundFragmentProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<FmTransitions> transitionsProvider;

  private Provider<ICSVehicleLevelCountDownFragment> countdownFragmentProvider;

  private MembersInjector<ICSVehicleLevelActivity> iCSVehicleLevelActivityMembersInjector;

  private DaggerICSVehicleLevelComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters because each field is read at the moment it is passed to a later factory. If the
   * cookieStoreProvider line moved below the interceptor line, that factory would receive null.
   */
  private void initialize(final Builder builder) {
    this.restAdapterBuilderProvider = new RestAdapterBuilderProvider(this, builder);
    this.okClientProvider = new OkClientProvider(this, builder);
    this.cookieStoreProvider = new CookieStoreProvider(this, builder);
    this.insiderMessengerAccessTokenInterceptorProvider = new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);
    this.fmBluetoothManagerProvider = new FmBluetoothManagerProvider(this, builder);
    this.fmRealmAdapterProvider = new FmRealmAdapterProvider(this, builder);
    this.realmConfigProvider = new AppStateProvider(this, builder);
    this.contextProvider = new ContextProvider(this, builder);
    this.fmBluetoothDeviceProvider = new BluetoothHostProvider(this, builder);
    // Builds the ControlDevice from the InfantCarSeatModule plus the Context and BluetoothHost
    // providers assigned just above.
    this.fmBluetoothConnectionProvider = new InfantCarSeatModule_ProvideICSDeviceInteractorFactory(builder.infantCarSeatModule, contextProvider, fmBluetoothDeviceProvider);
    this.eventCodesMapProvider = new EventCodesMapProvider(this, builder);
    // The intro and move-to-level-ground fragments come from their own factories with
    // MembersInjectors.noOp(). Unlike the module-provided fragments, they are not wrapped by
    // DoubleCheckProvider.
    this.introFragmentProvider = new ICSVehicleLevelIntroFragment_Factory(MembersInjectors.<ICSVehicleLevelIntroFragment>noOp());
    // Must come before the fragment factories that take groundAngleReaderProvider, so they all
    // receive this same wrapped instance.
    this.groundAngleReaderProvider = DoubleCheckProvider.of(new ICSVehicleLevelModule_ProvideFmGroundAngleReaderFactory(builder.vehicleLevelModule));
    this.placePhoneInstructionsFragmentProvider = DoubleCheckProvider.of(new ICSVehicleLevelModule_ProvideVehicleLevelPlacePhoneInstructionsFragmentFactory(builder.vehicleLevelModule, groundAngleReaderProvider));
    this.waitForSteadyFragmentProvider = DoubleCheckProvider.of(new ICSVehicleLevelModule_ProvideVehicleLevelWaitForSteadyFragmentFactory(builder.vehicleLevelModule, groundAngleReaderProvider));
    this.measureFragmentProvider = DoubleCheckProvider.of(new ICSVehicleLevelModule_ProvideVehicleLevelMeasureFragmentFactory(builder.vehicleLevelModule, groundAngleReaderProvider));
    this.resultsFragmentProvider = DoubleCheckProvider.of(new ICSVehicleLevelModule_ProvideVehicleLevelResultsFragmentFactory(builder.vehicleLevelModule, groundAngleReaderProvider));
    // This fragment factory takes only the module, with no MotionDetector.
    this.sendMeasurementFragmentProvider = DoubleCheckProvider.of(new ICSVehicleLevelModule_ProvideVehicleLevelSendMeasureFragmentFactory(builder.vehicleLevelModule));
    this.moveToLevelGroundFragmentProvider = new ICSVehicleLevelMoveToLevelGroundFragment_Factory(MembersInjectors.<ICSVehicleLevelMoveToLevelGroundFragment>noOp());
    this.fragmentManagerProvider = DoubleCheckProvider.of(new ICSVehicleLevelModule_ProvideFragmentManagerFactory(builder.vehicleLevelModule));
    // FmTransitions is built from the FragmentManager provider, so that provider is created on the
    // line above.
    this.transitionsProvider = new FmTransitions_Factory(fragmentManagerProvider);
    this.countdownFragmentProvider = DoubleCheckProvider.of(new ICSVehicleLevelModule_ProvideVehicleLevelCountdownFragmentFactory(builder.vehicleLevelModule, groundAngleReaderProvider));
    // The activity injector receives 18 providers. cookieStoreProvider, contextProvider,
    // fmBluetoothDeviceProvider and fragmentManagerProvider are not among them because other
    // factories consume them.
    this.iCSVehicleLevelActivityMembersInjector = new ICSVehicleLevelActivity_MembersInjector(restAdapterBuilderProvider, okClientProvider, insiderMessengerAccessTokenInterceptorProvider, fmBluetoothManagerProvider, fmRealmAdapterProvider, realmConfigProvider, fmBluetoothConnectionProvider, eventCodesMapProvider, introFragmentProvider, placePhoneInstructionsFragmentProvider, waitForSteadyFragmentProvider, measureFragmentProvider, resultsFragmentProvider, sendMeasurementFragmentProvider, moveToLevelGroundFragmentProvider, transitionsProvider, groundAngleReaderProvider, countdownFragmentProvider);
  }

  @Override
  public void inject(ICSVehicleLevelActivity activity) {
    // Fills the activity's fields from the providers made in initialize; every injected activity
    // is served by these same provider instances.
    iCSVehicleLevelActivityMembersInjector.injectMembers(activity);
  }


  /**
   * Collects the inputs for the component; netComponent is package-private so the adapter
   * providers in this package can read it in their constructors.
   */
  public static final class Builder {
    private ICSVehicleLevelModule vehicleLevelModule;

    private InfantCarSeatModule infantCarSeatModule;

    NetComponent netComponent;

    Builder() {
    }

    /**
     * Checks the infant car seat module, then the vehicle level module, then the NetComponent, and
     * throws IllegalStateException naming the first one unset. All three are required and none has
     * a default.
     */
    public ICSVehicleLevelComponent build() {
      if (infantCarSeatModule == null) {
        throw new IllegalStateException(InfantCarSeatModule.class.getCanonicalName() + " must be set");
      }
      if (vehicleLevelModule == null) {
        throw new IllegalStateException(ICSVehicleLevelModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      // initialize reads the builder's values once, so calling a setter after build() does not
      // change a component already built.
      return new DaggerICSVehicleLevelComponent(this);
    }

    /**
     * Each setter rejects null at once with NullPointerException, replaces any earlier value and
     * returns the builder for chaining.
     */
    public Builder setVehicleLevelModule(ICSVehicleLevelModule vehicleLevelModule) {
      if (vehicleLevelModule == null) {
        throw new NullPointerException();
      }
      this.vehicleLevelModule = vehicleLevelModule;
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
