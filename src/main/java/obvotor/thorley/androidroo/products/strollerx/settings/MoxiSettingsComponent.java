package obvotor.thorley.androidroo.products.strollerx.settings;

import android.content.Context;

import app.di.DeviceModule;
import app.di.DeviceFactory;
import app.di.ManagerFactory;
import app.product.catalog.DeviceRepository;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.com.fmbluetooth.devices.ActionCreator;
import obvotor.thorley.com.fmbluetooth.devices.ActionCreatorFactory;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothDevice2;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Per-activity injector for MoxiSettingsActivity. It combines services from the NetComponent with
 * the settings and device modules.
 */
public final class MoxiSettingsComponent implements SettingsTag {
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;

  private Provider<OkClient> okClientProvider;

  private Provider<CookieStore> cookieStoreProvider;

  private Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;

  private Provider<FmBluetoothManager> bluetoothManagerProvider;

  private Provider<FmRealmAdapter> realmAdapterProvider;

  private Provider<SettingsView> unitsPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<BluetoothHost> bluetoothDeviceProvider;

  private Provider<BluetoothDevice2> bluetoothDeviceManagerProvider;

  private Provider<ActionCreator> deviceManager;

  private Provider<SettingsPreferences> weightStoreProvider;

  private Provider<WeightPresenter> weightPresenterProvider;

  private Provider<DeviceRepository> userPreferencesProvider;

  private MembersInjector<MoxiSettingsActivity> membersInjector;

  private MoxiSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: cookie store before interceptor, context and host
   * before the device, the device before ActionCreator, and all three presenter inputs before the
   * presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.restAdapterBuilderProvider = new RestAdapterBuilderFactory(this, builder);

    this.okClientProvider = new OkClientFactory(this, builder);

    this.cookieStoreProvider = new CookieStoreFactory(this, builder);

    this.interceptorProvider =
        new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);

    this.bluetoothManagerProvider = new BluetoothManagerFactory(this, builder);

    this.realmAdapterProvider = new RealmAdapterFactory(this, builder);

    // DoubleCheck keeps one SettingsView per component instance. The device, preferences and
    // repository below are cached the same way.
    this.unitsPresenterProvider =
        DoubleCheck.provider(new SettingsModule_PresenterFactory(builder.settingsModule));

    this.contextProvider = new ContextFactory(this, builder);

    this.bluetoothDeviceProvider = new BluetoothDeviceFactory(this, builder);

    this.bluetoothDeviceManagerProvider = DoubleCheck.provider(
      DeviceFactory.create(builder.activityModule,
        contextProvider, bluetoothDeviceProvider));

    this.deviceManager = ActionCreatorFactory.create(bluetoothDeviceManagerProvider);

    this.weightStoreProvider = DoubleCheck.provider(
      new SettingsModule_SettingsPreferencesFactory(builder.settingsModule));

    // Not wrapped in DoubleCheck, so each get() goes back to SettingsPresenterFactory. The
    // activity asks once, during injection.
    this.weightPresenterProvider =
        new SettingsPresenterFactory(unitsPresenterProvider, deviceManager, weightStoreProvider);

    this.userPreferencesProvider =
        DoubleCheck.provider(new ManagerFactory(builder.activityModule));

    this.membersInjector =
        new MoxiSettingsMembersInjector(
            restAdapterBuilderProvider,
            okClientProvider,
            interceptorProvider,
            bluetoothManagerProvider,
            realmAdapterProvider,
            weightPresenterProvider,
            userPreferencesProvider);
  }

  /**
   * Fills the activity's fields. Call it after the views are bound.
   */
  public void inject(MoxiSettingsActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private DeviceModule activityModule;

    /**
     * Package-visible so the factories can read it during initialize.
     */
    NetComponent netComponent;

    private Builder() {}

    /**
     * All three parts are required. A missing one fails here with its class name, not later during
     * injection.
     */
    public SettingsTag build() {
      if (settingsModule == null) {
        throw new IllegalStateException(
            SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(
            DeviceModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(
            NetComponent.class.getCanonicalName() + " must be set");
      }
      return new MoxiSettingsComponent(this);
    }

    public Builder setActivityModule(DeviceModule activityModule) {
      // Null is rejected at once, so build() can treat null as "not set".
      if (activityModule == null) {
        throw new NullPointerException();
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder setSettingsModule(SettingsModule settingsModule) {
      if (settingsModule == null) {
        throw new NullPointerException();
      }
      this.settingsModule = settingsModule;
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
