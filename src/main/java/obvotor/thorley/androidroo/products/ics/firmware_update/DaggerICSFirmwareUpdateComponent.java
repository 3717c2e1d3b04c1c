/*
 * Builds the object graph that fills the injected fields of an ICSFirmwareUpdateActivity. A
 * Builder collects an ICSFirmwareUpdateModule, an InfantCarSeatModule and a NetComponent, and
 * build() refuses to go on until all three are set. The private constructor then runs initialize
 * once, which assigns every Provider field in dependency order and finally wraps them in one
 * members injector. Each call to inject passes an activity to that injector, so every injected
 * activity draws from the same set of providers held by this component instance.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.FragmentManager;
import android.content.Context;

import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule_ProvideICSDeviceInteractorFactory;

import dagger.MembersInjector;

import injection.MembersInjectors;

import app.account.AppState;
import app.device.sensor.FirmwareDownloader;
import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.core.transitions.FmTransitions_Factory;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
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

public final class DaggerICSFirmwareUpdateComponent implements ICSFirmwareUpdateComponent {
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;

  private Provider<OkClient> okClientProvider;

  private Provider<CookieStore> cookieStoreProvider;

  private Provider<InsiderMessengerAccessTokenInterceptor>
      accessTokenInterceptorProvider;

  private Provider<FmBluetoothManager> bluetoothManagerProvider;

  private Provider<FmRealmAdapter> realmAdapterProvider;

  private Provider<AppState> helperProvider;

  private Provider<Context> contextProvider;

  private Provider<BluetoothHost> bluetoothDeviceProvider;

  private Provider<ControlDevice> bluetoothServiceProvider;

  private Provider<ICSEventCodesMap> eventCodesMapProvider;

  private Provider<FirmwareDownloader> downloadServiceProvider;

  private Provider<ICSProductService> productServiceProvider;

  private Provider<DeviceRepository> deviceManagerProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<FmTransitions> transitionsProvider;

  private Provider<FmFirmwareUpdateIntroFragment>
      introFragmentProvider;

  private Provider<FmFirmwareUpdateInstructionsFragment>
      instructionsFragmentProvider;

  private Provider<ICSFirmwareUpdateDownloadFragment>
      downloadFragmentProvider;

  private Provider<FmFirmwareUpdateProgressFragment>
      progressFragmentProvider;

  private Provider<FmFirmwareUpdateCompleteFragment>
      completeFragmentProvider;

  private Provider<FmFirmwareUpdateFailureFragment>
      failureFragmentProvider;

  private Provider<FmFirmwareUpdatePressButtonFragment>
      pressButtonFragmentProvider;

  private Provider<FmFirmwareUpdateConnectingFragment>
      connectingFragmentProvider;

  private Provider<ICSFirmwareUpdateUninstallBaseFragment>
      uninstallBaseFragmentProvider;

  private Provider<ICSFirmwareUpdateRemoveCarrierFragment>
      removeCarrierFragmentProvider;

  private Provider<ICSFirmwareUpdateHowToUninstallFragment>
      howToUninstallFragmentProvider;

  private Provider<ICSFirmwareUpdateFollowInstructionsOnBaseFragment>
      followInstructionsFragmentProvider;

  private Provider<ICSFirmwareUpdateGenericProgressFragment>
      genericProgressFragmentProvider;

  /**
   * Created last in initialize, from the provider fields assigned above it; inject depends on it,
   * so it must not be used before construction finishes.
   */
  private MembersInjector<ICSFirmwareUpdateActivity> icsFirmwareUpdateActivityMembersInjector;

  /**
   * Reachable only through Builder.build, so initialize always sees a builder whose three inputs
   * have been checked non-null.
   */
  private DaggerICSFirmwareUpdateComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each of these component-local provider classes is given both this component and the builder,
    // so they can reach the builder's inputs after construction.
    this.restAdapterBuilderProvider = new DaggerICSFirmwareUpdateComponent_RestAdapterBuilderProvider(this, builder);

    this.okClientProvider = new DaggerICSFirmwareUpdateComponent_OkClientProvider(this, builder);

    this.cookieStoreProvider = new DaggerICSFirmwareUpdateComponent_CookieStoreProvider(this, builder);

    // The cookie store is not passed to the activity injector directly; it reaches the activity
    // only through this interceptor factory.
    this.accessTokenInterceptorProvider =
        new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);

    this.bluetoothManagerProvider = new DaggerICSFirmwareUpdateComponent_BluetoothManagerProvider(this, builder);

    this.realmAdapterProvider = new DaggerICSFirmwareUpdateComponent_RealmAdapterProvider(this, builder);

    this.helperProvider = new DaggerICSFirmwareUpdateComponent_HelperProvider(this, builder);

    this.contextProvider = new DaggerICSFirmwareUpdateComponent_ContextProvider(this, builder);

    this.bluetoothDeviceProvider = new DaggerICSFirmwareUpdateComponent_BluetoothDeviceProvider(this, builder);

    // Reads builder.infantCarSeatModule, which build() has already checked, and combines it with
    // the context and bluetooth host providers to supply the ControlDevice.
    this.bluetoothServiceProvider =
        new InfantCarSeatModule_ProvideICSDeviceInteractorFactory(
            builder.infantCarSeatModule, contextProvider, bluetoothDeviceProvider);

    this.eventCodesMapProvider = new DaggerICSFirmwareUpdateComponent_EventCodesMapProvider(this, builder);

    // Module-backed providers here go through DoubleCheckProvider.of, while the fragment factories built with
    // new are used directly. Keep that split when adding a binding.
    this.downloadServiceProvider =
        injection.DoubleCheckProvider.of(
            new ICSFirmwareUpdateModule_ProvideDownloadServiceFactory(
                builder.firmwareUpdateModule));

    this.productServiceProvider = new DaggerICSFirmwareUpdateComponent_ProductServiceProvider(this, builder);

    this.deviceManagerProvider =
        injection.DoubleCheckProvider.of(
            new ICSFirmwareUpdateModule_ProvideDeviceManagerFactory(
                builder.firmwareUpdateModule));

    this.fragmentManagerProvider =
        injection.DoubleCheckProvider.of(
            new ICSFirmwareUpdateModule_ProvideFragmentManagerFactory(
                builder.firmwareUpdateModule));

    // FmTransitions is built on the module's fragment manager provider, so the transitions and the
    // module share that source of FragmentManager.
    this.transitionsProvider = new FmTransitions_Factory(fragmentManagerProvider);

    // Fragments with their own factory are passed a members injector from MembersInjectors.noOp
    // and are used unwrapped, unlike the module-backed fragments such as the instructions fragment
    // below.
    this.introFragmentProvider =
        new FmFirmwareUpdateIntroFragment_Factory(
            MembersInjectors.<FmFirmwareUpdateIntroFragment>noOp());

    this.instructionsFragmentProvider =
        injection.DoubleCheckProvider.of(
            new ICSFirmwareUpdateModule_ProvideInstructionsFragmentFactory(
                builder.firmwareUpdateModule));

    this.downloadFragmentProvider =
        new ICSFirmwareUpdateDownloadFragment_Factory(
            MembersInjectors.<ICSFirmwareUpdateDownloadFragment>noOp());

    this.progressFragmentProvider =
        new FmFirmwareUpdateProgressFragment_Factory(
            MembersInjectors.<FmFirmwareUpdateProgressFragment>noOp());

    this.completeFragmentProvider =
        injection.DoubleCheckProvider.of(
            new ICSFirmwareUpdateModule_ProvideCompleteFragmentFactory(
                builder.firmwareUpdateModule));

    this.failureFragmentProvider =
        injection.DoubleCheckProvider.of(
            new ICSFirmwareUpdateModule_ProvideFailureFragmentFactory(
                builder.firmwareUpdateModule));

    this.pressButtonFragmentProvider =
        new FmFirmwareUpdatePressButtonFragment_Factory(
            MembersInjectors.<FmFirmwareUpdatePressButtonFragment>noOp());

    // Uses the static create method instead of new; create only calls the constructor, so the
    // result is the same.
    this.connectingFragmentProvider =
        FmFirmwareUpdateConnectingFragment_Factory.create(
            MembersInjectors.<FmFirmwareUpdateConnectingFragment>noOp());

    this.uninstallBaseFragmentProvider =
        injection.DoubleCheckProvider.of(
            new ICSFirmwareUpdateModule_ProvideUninstallBaseFragmentFactory(
                builder.firmwareUpdateModule));

    this.removeCarrierFragmentProvider =
        new ICSFirmwareUpdateRemoveCarrierFragment_Factory(
            MembersInjectors.<ICSFirmwareUpdateRemoveCarrierFragment>noOp());

    this.howToUninstallFragmentProvider =
        new ICSFirmwareUpdateHowToUninstallFragment_Factory(
            MembersInjectors.<ICSFirmwareUpdateHowToUninstallFragment>noOp());

    this.followInstructionsFragmentProvider =
        new ICSFirmwareUpdateFollowInstructionsOnBaseFragment_Factory(
            MembersInjectors.<ICSFirmwareUpdateFollowInstructionsOnBaseFragment>noOp());

    this.genericProgressFragmentProvider =
        new ICSFirmwareUpdateGenericProgressFragment_Factory(
            MembersInjectors.<ICSFirmwareUpdateGenericProgressFragment>noOp());

    // The argument order must match the ICSFirmwareUpdateActivity_MembersInjector constructor. Of
    // the 29 provider fields, 25 are passed here; the cookie store, context, bluetooth host and
    // fragment manager providers are reached only through the factories built on them.
    this.icsFirmwareUpdateActivityMembersInjector =
        new ICSFirmwareUpdateActivity_MembersInjector(
            restAdapterBuilderProvider,
            okClientProvider,
            accessTokenInterceptorProvider,
            bluetoothManagerProvider,
            realmAdapterProvider,
            helperProvider,
            bluetoothServiceProvider,
            eventCodesMapProvider,
            downloadServiceProvider,
            productServiceProvider,
            deviceManagerProvider,
            transitionsProvider,
            introFragmentProvider,
            instructionsFragmentProvider,
            downloadFragmentProvider,
            progressFragmentProvider,
            completeFragmentProvider,
            failureFragmentProvider,
            pressButtonFragmentProvider,
            connectingFragmentProvider,
            uninstallBaseFragmentProvider,
            removeCarrierFragmentProvider,
            howToUninstallFragmentProvider,
            followInstructionsFragmentProvider,
            genericProgressFragmentProvider);
  }

  @Override
  public void inject(ICSFirmwareUpdateActivity activity) {
    // Delegates to the injector built in initialize; calling it for several activities reuses the
    // same provider instances.
    icsFirmwareUpdateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the three inputs; its constructor is package-private.
   */
  public static final class Builder {
    private ICSFirmwareUpdateModule firmwareUpdateModule;
    private InfantCarSeatModule infantCarSeatModule;
    NetComponent netComponent;

    /**
     * Rejects null at once, so the failure points at the caller rather than at build(); a second
     * call replaces the earlier module.
     */
    public Builder setFirmwareUpdateModule(
        ICSFirmwareUpdateModule firmwareUpdateModule) {
      if (firmwareUpdateModule == null) {
        throw new NullPointerException();
      }
      this.firmwareUpdateModule = firmwareUpdateModule;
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

    /**
     * Checks run in a fixed order and stop at the first gap. With nothing set, the exception names
     * InfantCarSeatModule even though the other two inputs are also missing. Every successful call
     * returns a new component with its own providers.
     */
    public ICSFirmwareUpdateComponent build() {
      if (infantCarSeatModule == null) {
        throw new IllegalStateException(InfantCarSeatModule.class.getCanonicalName() + " must be set");
      }
      if (firmwareUpdateModule == null) {
        throw new IllegalStateException(ICSFirmwareUpdateModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerICSFirmwareUpdateComponent(this);
    }

    Builder() {}
  }
}
