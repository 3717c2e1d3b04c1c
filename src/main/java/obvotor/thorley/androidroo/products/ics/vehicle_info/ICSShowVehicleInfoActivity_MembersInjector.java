package obvotor.thorley.androidroo.products.ics.vehicle_info;

import dagger.MembersInjector;

import app.account.AppState;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSVoiceoverActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Fills the activity's injected fields from one provider per field, with superclass fields first.
 */
public final class ICSShowVehicleInfoActivity_MembersInjector
    implements MembersInjector<ICSShowVehicleInfoActivity> {
  private final Provider<RestAdapter.Builder> restAdapterBuilder;
  private final Provider<OkClient> okClient;
  private final Provider<InsiderMessengerAccessTokenInterceptor> tokenInterceptor;
  private final Provider<FmBluetoothManager> bluetoothManager;
  private final Provider<FmRealmAdapter> realmAdapter;
  private final Provider<AppState> voiceoverHelper;
  private final Provider<ControlDevice> deviceManager;
  private final Provider<ICSEventCodesMap> eventCodesMap;
  private final Provider<ICSProductService> productService;
  private final Provider<FmTransitions> transitions;
  private final Provider<ICSShowVehicleProgressFragment> progressFragment;
  private final Provider<ICSShowVehicleInfoFragment> infoFragment;
  private final Provider<ICSShowVehicleInfoErrorFragment> errorFragment;
  private final Provider<ICSShowVehicleInfoSearchFragment> searchFragment;
  private final Provider<ICSShowVehicleInfoNoLatchesInstructionsFragment> noLatchesFragment;
  private final Provider<ICSVehicleInfoManualInstallFragment> manualInstallFragment;

  public ICSShowVehicleInfoActivity_MembersInjector(
      Provider<RestAdapter.Builder> restAdapterBuilder,
      Provider<OkClient> okClient,
      Provider<InsiderMessengerAccessTokenInterceptor> tokenInterceptor,
      Provider<FmBluetoothManager> bluetoothManager,
      Provider<FmRealmAdapter> realmAdapter,
      Provider<AppState> voiceoverHelper,
      Provider<ControlDevice> deviceManager,
      Provider<ICSEventCodesMap> eventCodesMap,
      Provider<ICSProductService> productService,
      Provider<FmTransitions> transitions,
      Provider<ICSShowVehicleProgressFragment> progressFragment,
      Provider<ICSShowVehicleInfoFragment> infoFragment,
      Provider<ICSShowVehicleInfoErrorFragment> errorFragment,
      Provider<ICSShowVehicleInfoSearchFragment> searchFragment,
      Provider<ICSShowVehicleInfoNoLatchesInstructionsFragment> noLatchesFragment,
      Provider<ICSVehicleInfoManualInstallFragment> manualInstallFragment) {
    this.restAdapterBuilder = restAdapterBuilder;
    this.okClient = okClient;
    this.tokenInterceptor = tokenInterceptor;
    this.bluetoothManager = bluetoothManager;
    this.realmAdapter = realmAdapter;
    this.voiceoverHelper = voiceoverHelper;
    this.deviceManager = deviceManager;
    this.eventCodesMap = eventCodesMap;
    this.productService = productService;
    this.transitions = transitions;
    this.progressFragment = progressFragment;
    this.infoFragment = infoFragment;
    this.errorFragment = errorFragment;
    this.searchFragment = searchFragment;
    this.noLatchesFragment = noLatchesFragment;
    this.manualInstallFragment = manualInstallFragment;
  }

  @Override
  public void injectMembers(ICSShowVehicleInfoActivity instance) {
    // Null is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injectors run before this class's own fields, following the class hierarchy.
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, restAdapterBuilder);
    MamaRooPuppetMasterActivity_MembersInjector.injectOkClient(instance, okClient);
    MamaRooPuppetMasterActivity_MembersInjector.injectAccessTokenInterceptor(instance, tokenInterceptor);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, bluetoothManager);
    instance.realmAdapter = realmAdapter.get();
    // The same voiceoverHelper provider feeds both the ICSVoiceoverActivity and
    // ICSGuidedInstallActivity injectors. Whether both fields get one instance depends on how that
    // provider is scoped.
    ICSVoiceoverActivity_MembersInjector.injectVoiceoverHelper(instance, voiceoverHelper);
    instance.device = deviceManager.get();
    ICSGuidedInstallActivity_MembersInjector.injectVoiceoverHelper(instance, voiceoverHelper);
    ICSGuidedInstallActivity_MembersInjector.injectEventCodesMap(instance, eventCodesMap);
    // Each get() runs once per injectMembers call, so an unscoped provider gives every activity
    // instance its own fragments.
    instance.productService = productService.get();
    instance.transitions = transitions.get();
    instance.progressFragment = progressFragment.get();
    instance.infoFragment = infoFragment.get();
    instance.errorFragment = errorFragment.get();
    instance.searchFragment = searchFragment.get();
    instance.noLatchesFragment = noLatchesFragment.get();
    instance.manualInstallFragment = manualInstallFragment.get();
  }
}
