/*
 * Creates the providers for the stroller firmware update screen once, in the constructor. Each
 * inject call then copies their values and the module's objects into the activity's fields. The
 * access-token interceptor factory is layered over the cookie-store provider. The Builder must
 * receive a non-null module and NetComponent before build(). inject is the component's only public
 * method, and it also creates several fragments and its own FmTransitions.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import app.account.AppState;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.products.ics.firmware_update.FmFirmwareUpdateConnectingFragment;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSVoiceoverActivity_MembersInjector;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Wires the stroller firmware update screen: network and storage objects come from the
 * NetComponent, the rest from MoxiFirmwareUpdateModule.
 */
public final class MoxiFirmwareUpdateComponent {
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;
  private Provider<OkClient> okClientProvider;
  private Provider<CookieStore> cookieStoreProvider;
  /**
   * Built over cookieStoreProvider, so it can only be created after that provider exists.
   */
  private Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  private Provider<FmBluetoothManager> bluetoothManagerProvider;
  private Provider<FmRealmAdapter> realmAdapterProvider;
  /**
   * Its values go into the activity's audio settings during inject.
   */
  private Provider<AppState> helperProvider;
  private MoxiFirmwareUpdateModule module;

  /**
   * The NetComponent providers read builder.netComponent when constructed, so it is set first.
   */
  @SuppressWarnings("unchecked")
  private MoxiFirmwareUpdateComponent(Builder builder) {
    this.module = builder.module;
    this.restAdapterBuilderProvider = new RestAdapterBuilderProvider(this, builder);
    this.okClientProvider = new OkClientProvider2(this, builder);
    this.cookieStoreProvider = new CookieStoreProvider(this, builder);
    // This must come after the line above. Moved earlier, it would capture a null
    // cookieStoreProvider and fail on first use.
    this.interceptorProvider = new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);
    this.bluetoothManagerProvider = new BluetoothManagerProvider(this, builder);
    this.realmAdapterProvider = new RealmAdapterProvider(this, builder);
    this.helperProvider = new FirmwareUpdateHelperProvider(this, builder);
  }

  /**
   * The base-activity fields are filled first, because the module's device needs the activity's
   * Bluetooth manager.
   */
  public void inject(MoxiFirmwareUpdateActivity activity) {
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(activity, restAdapterBuilderProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(activity, okClientProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(activity, interceptorProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(activity, bluetoothManagerProvider);
    // Fetched once and reused below, so realmAdapter and realmAdapter3 hold the same adapter
    // rather than two separate provider results.
    activity.realmAdapter = realmAdapterProvider.get();
    ICSVoiceoverActivity_MembersInjector.injectAudioSettings(activity, helperProvider);
    activity.realmAdapter3 = activity.realmAdapter;
    // The module's methods are called on every inject; whether they return new or shared objects
    // is up to the module.
    activity.deviceManager = module.deviceManager();
    activity.firmwareService = module.downloadService();
    activity.dataStore = module.dataStore();
    activity.confirmDialog = module.confirmDialog();
    activity.fragmentManager2 = module.fragmentManager();
    // Needs fragmentManager2, so it must stay after the line that sets it; otherwise FmTransitions
    // would receive null.
    activity.transitions = new FmTransitions(activity.fragmentManager2);
    // These fragments are created with new on each inject, while the instructions, complete and
    // failure fragments come from the module.
    activity.connectingFragment = new FmFirmwareUpdateConnectingFragment();
    activity.idleFragment = new MoxiFirmwareUpdateIdleFragment();
    activity.instructionsFragment = module.instructionsFragment();
    activity.progressFragment = new MoxiFirmwareUpdateProgressFragment();
    activity.completeFragment = module.completeFragment();
    activity.failureFragment = module.failureFragment();
    activity.pressButtonFragment = new MoxiFirmwareUpdatePressButtonFragment();
  }

  /**
   * Both the module and the NetComponent are required; build names the first one missing.
   */
  public static final class Builder {
    private MoxiFirmwareUpdateModule module;
    /**
     * Package-private: the NetComponent providers in this package read it from the builder.
     */
    NetComponent netComponent;

    // The parameter is never read; callers pass null.
    Builder(Object unused) {}

    public Builder setModule(MoxiFirmwareUpdateModule module) {
      if (module == null) {
        // Rejected at once, so a null is reported at the call that passed it rather than later in
        // build().
        throw new NullPointerException();
      }
      this.module = module;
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
     * The module is checked first. With neither value set, the exception names
     * MoxiFirmwareUpdateModule, and a missing NetComponent is reported only once the module is
     * set.
     */
    public MoxiFirmwareUpdateComponent build() {
      if (module == null) {
        throw new IllegalStateException(MoxiFirmwareUpdateModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      // Hands over the whole builder. The constructor copies the module and passes the builder on
      // to each provider it creates.
      return new MoxiFirmwareUpdateComponent(this);
    }
  }
}
