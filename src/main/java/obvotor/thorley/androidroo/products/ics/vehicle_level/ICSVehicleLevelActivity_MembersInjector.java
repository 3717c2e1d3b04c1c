package obvotor.thorley.androidroo.products.ics.vehicle_level;

import app.device.sensor.MotionDetector;
import app.account.AppState;

import dagger.MembersInjector;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSVoiceoverActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Sets every injected field of the activity from the constructor's providers. Base-class fields
 * are set first, then the activity's own.
 */
public final class ICSVehicleLevelActivity_MembersInjector implements MembersInjector<ICSVehicleLevelActivity> {
  private final Provider<RestAdapter.Builder> restAdapterBuilder;
  private final Provider<OkClient> okClient;
  private final Provider<InsiderMessengerAccessTokenInterceptor> insiderInterceptor;
  private final Provider<FmBluetoothManager> bluetoothManager;
  private final Provider<FmRealmAdapter> realmAdapter;
  private final Provider<AppState> sessionHelper;
  private final Provider<ControlDevice> bluetoothDevices;
  private final Provider<ICSEventCodesMap> eventCodesMap;
  private final Provider<ICSVehicleLevelIntroFragment> introFragment;
  private final Provider<ICSVehiclePlacePhoneInstructionsFragment> placePhoneFragment;
  private final Provider<ICSVehicleLevelWaitForSteadyFragment> waitForSteadyFragment;
  private final Provider<ICSVehicleLevelMeasureFragment> measureFragment;
  private final Provider<ICSVehicleLevelResultsFragment> resultsFragment;
  private final Provider<ICSVehicleLevelSendMeasurementFragment> sendMeasurementFragment;
  private final Provider<ICSVehicleLevelMoveToLevelGroundFragment> moveToLevelGroundFragment;
  private final Provider<FmTransitions> transitions;
  private final Provider<MotionDetector> sensor;
  private final Provider<ICSVehicleLevelCountDownFragment> countdownFragment;

  /**
   * Providers are only stored here. Each injectMembers() call asks them again, so what it receives
   * depends on how each provider is scoped.
   */
  public ICSVehicleLevelActivity_MembersInjector(Provider<RestAdapter.Builder> restAdapterBuilder, Provider<OkClient> okClient, Provider<InsiderMessengerAccessTokenInterceptor> insiderInterceptor, Provider<FmBluetoothManager> bluetoothManager, Provider<FmRealmAdapter> realmAdapter, Provider<AppState> sessionHelper, Provider<ControlDevice> bluetoothDevices, Provider<ICSEventCodesMap> eventCodesMap, Provider<ICSVehicleLevelIntroFragment> introFragment, Provider<ICSVehiclePlacePhoneInstructionsFragment> placePhoneFragment, Provider<ICSVehicleLevelWaitForSteadyFragment> waitForSteadyFragment, Provider<ICSVehicleLevelMeasureFragment> measureFragment, Provider<ICSVehicleLevelResultsFragment> resultsFragment, Provider<ICSVehicleLevelSendMeasurementFragment> sendMeasurementFragment, Provider<ICSVehicleLevelMoveToLevelGroundFragment> moveToLevelGroundFragment, Provider<FmTransitions> transitions, Provider<MotionDetector> sensor, Provider<ICSVehicleLevelCountDownFragment> countdownFragment) {
    this.restAdapterBuilder = restAdapterBuilder;
    this.okClient = okClient;
    this.insiderInterceptor = insiderInterceptor;
    this.bluetoothManager = bluetoothManager;
    this.realmAdapter = realmAdapter;
    this.sessionHelper = sessionHelper;
    this.bluetoothDevices = bluetoothDevices;
    this.eventCodesMap = eventCodesMap;
    this.introFragment = introFragment;
    this.placePhoneFragment = placePhoneFragment;
    this.waitForSteadyFragment = waitForSteadyFragment;
    this.measureFragment = measureFragment;
    this.resultsFragment = resultsFragment;
    this.sendMeasurementFragment = sendMeasurementFragment;
    this.moveToLevelGroundFragment = moveToLevelGroundFragment;
    this.transitions = transitions;
    this.sensor = sensor;
    this.countdownFragment = countdownFragment;
  }

  @Override
  public void injectMembers(ICSVehicleLevelActivity instance) {
    // Rejects null at once, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, restAdapterBuilder);
    MamaRooPuppetMasterActivity_MembersInjector.injectOkClient(instance, okClient);
    MamaRooPuppetMasterActivity_MembersInjector.injectAccessTokenInterceptor(instance, insiderInterceptor);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, bluetoothManager);
    instance.realmAdapter = realmAdapter.get();
    // sessionHelper feeds both base-class AppState fields. Whether they share one instance depends
    // on that provider.
    ICSVoiceoverActivity_MembersInjector.injectAppState(instance, sessionHelper);
    // device is the target of the activity's sendFloatCommand calls while sending the averaged
    // angle.
    instance.device = bluetoothDevices.get();
    ICSGuidedInstallActivity_MembersInjector.injectAppState(instance, sessionHelper);
    ICSGuidedInstallActivity_MembersInjector.injectEventCodesMap(instance, eventCodesMap);
    // Each fragment is fetched once per injection. The activity reuses that instance every time
    // its step is shown.
    instance.introFragment = introFragment.get();
    instance.placePhoneFragment = placePhoneFragment.get();
    instance.waitForSteadyFragment = waitForSteadyFragment.get();
    instance.measureFragment = measureFragment.get();
    instance.resultsFragment = resultsFragment.get();
    instance.sendMeasurementFragment = sendMeasurementFragment.get();
    instance.moveToLevelGroundFragment = moveToLevelGroundFragment.get();
    instance.transitions = transitions.get();
    // The activity starts this sensor in onCreate() and stops it in finish().
    instance.sensor = sensor.get();
    instance.countdownFragment = countdownFragment.get();
  }
}
