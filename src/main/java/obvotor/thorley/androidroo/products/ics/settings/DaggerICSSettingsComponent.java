/*
 * Builds the dependency graph for the car-seat settings screen and injects it into an
 * ICSSettingsActivity. The Builder collects three inputs, rejects nulls, and refuses to build
 * until all three are set. The constructor then runs initialize, which creates one provider per
 * dependency from the builder and hands all of them to ICSSettingsActivity_MembersInjector.
 * Calling inject later simply delegates to that injector, so a component has to be built before
 * any activity can be injected.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import android.content.Context;

import app.account.AppState;
import app.device.sensor.FirmwareDownloader;

import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule_ProvideICSDeviceInteractorFactory;

import dagger.MembersInjector;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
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

/**
 * Each provider field is assigned once in initialize and then read only by the members injector
 * created at the end of that method.
 */
public final class DaggerICSSettingsComponent implements ICSSettingsComponent {
  private Provider<Context> contextProvider;
  private Provider<BluetoothHost> fmBluetoothDeviceProvider;
  private Provider<AppState> appStateProvider;
  private Provider<FirmwareDownloader> firmwareDownloadServiceProvider;
  private Provider<ICSEventCodesMap> eventCodesMapProvider;
  private Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  private Provider<FmBluetoothManager> bluetoothManagerProvider;
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;
  private Provider<FmRealmAdapter> realmAdapterProvider;
  private Provider<ControlDevice> deviceProvider;
  private Provider<CookieStore> cookieStoreProvider;
  private Provider<OkClient> okClientProvider;
  private MembersInjector<ICSSettingsActivity> activityMembersInjector;

  DaggerICSSettingsComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignment order matters: later factories capture the provider references that exist when
    // they are constructed, so a provider used as an argument must be assigned before that line,
    // or null is captured.
    this.restAdapterBuilderProvider = new DaggerICSSettingsComponent_RestAdapterBuilderProvider(this, builder);

    this.okClientProvider = new DaggerICSSettingsComponent_OkClientProvider(this, builder);

    this.cookieStoreProvider = new DaggerICSSettingsComponent_CookieStoreProvider(this, builder);

    // Depends on cookieStoreProvider, which is why the cookie store is created just above.
    this.interceptorProvider =
        new InsiderMessengerAccessTokenInterceptor_Factory(
            cookieStoreProvider);

    this.bluetoothManagerProvider = new DaggerICSSettingsComponent_BluetoothManagerProvider(this, builder);

    this.realmAdapterProvider = new DaggerICSSettingsComponent_RealmAdapterProvider(this, builder);

    this.appStateProvider = new DaggerICSSettingsComponent_AppStateProvider(this, builder);

    this.contextProvider = new DaggerICSSettingsComponent_ContextProvider(this, builder);

    this.fmBluetoothDeviceProvider = new DaggerICSSettingsComponent_FmBluetoothDeviceProvider(this, builder);

    // Uses the car-seat module from the builder together with the context and Bluetooth device
    // providers assigned on the two lines above.
    this.deviceProvider =
        new InfantCarSeatModule_ProvideICSDeviceInteractorFactory(builder.infantCarSeatModule,  contextProvider,  fmBluetoothDeviceProvider);

    this.eventCodesMapProvider = new DaggerICSSettingsComponent_EventCodesMapProvider(this, builder);

    ICSSettingsModule settingsModule = builder.settingsModule;
    // This is the only provider wrapped in DoubleCheckProvider.of; it is built from the settings
    // module held by the builder.
    this.firmwareDownloadServiceProvider =
        injection.DoubleCheckProvider.of(
            new ICSSettingsModule_ProvideFirmwareDownloadServiceFactory(
                settingsModule));

    // Created last because it captures all nine providers; the appState, device, eventCodes and
    // firmware providers all have to be assigned before this point.
    this.activityMembersInjector =
        new ICSSettingsActivity_MembersInjector(
            restAdapterBuilderProvider,
            okClientProvider,
            interceptorProvider,
            bluetoothManagerProvider,
            realmAdapterProvider,
            appStateProvider,
            deviceProvider,
            eventCodesMapProvider,
            firmwareDownloadServiceProvider);
  }

  /**
   * Every call runs a full members injection, pulling fresh values from the providers into the
   * given activity.
   */
  @Override
  public void inject(ICSSettingsActivity activity) {
    this.activityMembersInjector.injectMembers(activity);
  }

  /**
   * The constructor is package-private, so only code in this package can create a builder. The
   * car-seat module, the settings module and the NetComponent must all be set before build, in any
   * order.
   */
  public static final class Builder {
    private ICSSettingsModule settingsModule;
    private InfantCarSeatModule infantCarSeatModule;
    NetComponent netComponent;

    Builder() {
    }

    /**
     * Checks each required input in turn and throws IllegalStateException naming the first one
     * that is unset. For example, if only the settings module was set, the error names
     * InfantCarSeatModule.
     */
    public ICSSettingsComponent build() {
      if (infantCarSeatModule == null) {
        throw new IllegalStateException(InfantCarSeatModule.class.getCanonicalName() + " must be set");
      }
      if (settingsModule == null) {
        throw new IllegalStateException(ICSSettingsModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerICSSettingsComponent(this);
    }

    /**
     * A null argument is rejected at once with NullPointerException rather than being deferred to
     * build; the other two setters work the same way. Each setter returns the builder so the calls
     * can be chained.
     */
    public Builder setSettingsModule(ICSSettingsModule settingsModule) {
      if (settingsModule == null) {
        throw new NullPointerException();
      }
      this.settingsModule = settingsModule;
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
