/*
 * Builds an injector for the firmware update activity that wraps the guided install activity's
 * injector and keeps seventeen providers of its own. The constructor takes twenty-five providers
 * in a fixed order, hands the first eight straight to a new
 * ICSGuidedInstallActivity_MembersInjector, and stores the other seventeen one per field.
 * injectMembers runs the parent injector on the instance first, then assigns each stored
 * provider's get() result to the matching field. Nothing is cached here, so every injection asks
 * each provider again, and whether it returns a new or shared object is up to that provider.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import app.account.AppState;
import app.device.sensor.FirmwareDownloader;
import app.product.catalog.DeviceRepository;

import dagger.MembersInjector;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Sets every injected field of the firmware update activity. The first eight providers fill the
 * guided install base fields through that class's injector, the rest this class's own fields.
 */
public final class ICSFirmwareUpdateActivity_MembersInjector implements MembersInjector<ICSFirmwareUpdateActivity> {
  /**
   * This is the only holder of the eight base-class providers, which are not kept as fields of
   * their own; the activity's inherited fields are filled only through this injector.
   */
  private final MembersInjector<ICSGuidedInstallActivity> supertypeInjector;
  /**
   * Each of these seventeen providers maps to exactly one same-named field of the activity, with
   * the "Provider" suffix dropped; a field added to the activity needs a matching provider here, a
   * constructor parameter and an assignment in injectMembers.
   */
  private final Provider<FirmwareDownloader> downloadServiceProvider;
  private final Provider<ICSProductService> productServiceProvider;
  private final Provider<DeviceRepository> deviceManagerProvider;
  private final Provider<FmTransitions> transitionsProvider;
  private final Provider<FmFirmwareUpdateIntroFragment> introFragmentProvider;
  private final Provider<FmFirmwareUpdateInstructionsFragment> instructionsFragmentProvider;
  private final Provider<ICSFirmwareUpdateDownloadFragment> downloadFragmentProvider;
  private final Provider<FmFirmwareUpdateProgressFragment> progressFragmentProvider;
  private final Provider<FmFirmwareUpdateCompleteFragment> completeFragmentProvider;
  private final Provider<FmFirmwareUpdateFailureFragment> failureFragmentProvider;
  private final Provider<FmFirmwareUpdatePressButtonFragment> pressButtonFragmentProvider;
  private final Provider<FmFirmwareUpdateConnectingFragment> connectingFragmentProvider;
  private final Provider<ICSFirmwareUpdateUninstallBaseFragment> uninstallBaseFragmentProvider;
  private final Provider<ICSFirmwareUpdateRemoveCarrierFragment> removeCarrierFragmentProvider;
  private final Provider<ICSFirmwareUpdateHowToUninstallFragment> howToUninstallFragmentProvider;
  private final Provider<ICSFirmwareUpdateFollowInstructionsOnBaseFragment> followInstructionsFragmentProvider;
  private final Provider<ICSFirmwareUpdateGenericProgressFragment> genericProgressFragmentProvider;

  /**
   * Arguments are positional, and DaggerICSFirmwareUpdateComponent passes them in exactly this
   * order.
   */
  public ICSFirmwareUpdateActivity_MembersInjector(
      Provider<RestAdapter.Builder> restAdapterBuilderProvider,
      Provider<OkClient> okClientProvider,
      Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider,
      Provider<FmBluetoothManager> bluetoothManagerProvider,
      Provider<FmRealmAdapter> realmAdapterProvider,
      Provider<AppState> appStateProvider,
      Provider<ControlDevice> deviceProvider,
      Provider<ICSEventCodesMap> eventCodesMapProvider,
      Provider<FirmwareDownloader> downloadServiceProvider,
      Provider<ICSProductService> productServiceProvider,
      Provider<DeviceRepository> deviceManagerProvider,
      Provider<FmTransitions> transitionsProvider,
      Provider<FmFirmwareUpdateIntroFragment> introFragmentProvider,
      Provider<FmFirmwareUpdateInstructionsFragment> instructionsFragmentProvider,
      Provider<ICSFirmwareUpdateDownloadFragment> downloadFragmentProvider,
      Provider<FmFirmwareUpdateProgressFragment> progressFragmentProvider,
      Provider<FmFirmwareUpdateCompleteFragment> completeFragmentProvider,
      Provider<FmFirmwareUpdateFailureFragment> failureFragmentProvider,
      Provider<FmFirmwareUpdatePressButtonFragment> pressButtonFragmentProvider,
      Provider<FmFirmwareUpdateConnectingFragment> connectingFragmentProvider,
      Provider<ICSFirmwareUpdateUninstallBaseFragment> uninstallBaseFragmentProvider,
      Provider<ICSFirmwareUpdateRemoveCarrierFragment> removeCarrierFragmentProvider,
      Provider<ICSFirmwareUpdateHowToUninstallFragment> howToUninstallFragmentProvider,
      Provider<ICSFirmwareUpdateFollowInstructionsOnBaseFragment> followInstructionsFragmentProvider,
      Provider<ICSFirmwareUpdateGenericProgressFragment> genericProgressFragmentProvider) {
    // The parent injector is created here rather than passed in, so this constructor alone decides
    // which of its arguments reach the inherited fields; the eight are passed in the same order
    // they arrive.
    this.supertypeInjector = new ICSGuidedInstallActivity_MembersInjector(restAdapterBuilderProvider,
        okClientProvider, interceptorProvider, bluetoothManagerProvider, realmAdapterProvider,
        appStateProvider, deviceProvider, eventCodesMapProvider);
    // Providers are stored without a null check, so a null argument only fails later, as a
    // NullPointerException when injectMembers calls get() on it.
    this.downloadServiceProvider = downloadServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.transitionsProvider = transitionsProvider;
    this.introFragmentProvider = introFragmentProvider;
    this.instructionsFragmentProvider = instructionsFragmentProvider;
    this.downloadFragmentProvider = downloadFragmentProvider;
    this.progressFragmentProvider = progressFragmentProvider;
    this.completeFragmentProvider = completeFragmentProvider;
    this.failureFragmentProvider = failureFragmentProvider;
    this.pressButtonFragmentProvider = pressButtonFragmentProvider;
    this.connectingFragmentProvider = connectingFragmentProvider;
    this.uninstallBaseFragmentProvider = uninstallBaseFragmentProvider;
    this.removeCarrierFragmentProvider = removeCarrierFragmentProvider;
    this.howToUninstallFragmentProvider = howToUninstallFragmentProvider;
    this.followInstructionsFragmentProvider = followInstructionsFragmentProvider;
    this.genericProgressFragmentProvider = genericProgressFragmentProvider;
  }

  @Override
  public void injectMembers(ICSFirmwareUpdateActivity instance) {
    // The check comes before the parent injector runs, so no provider's get() is called for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields first, then this class's own.
    supertypeInjector.injectMembers(instance);
    // Each injection makes one get() call per field. The activity builds its component and calls
    // inject once in onCreate, so each field keeps whatever its provider returned at that moment
    // for the life of the activity.
    instance.downloadService = downloadServiceProvider.get();
    instance.productService = productServiceProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
    instance.transitions = transitionsProvider.get();
    // The fragment fields are the screens that the activity's state changes pass to
    // transitions.showFragment, one fragment per step, so each must be set before any step's
    // handler runs.
    instance.introFragment = introFragmentProvider.get();
    instance.instructionsFragment = instructionsFragmentProvider.get();
    instance.downloadFragment = downloadFragmentProvider.get();
    instance.progressFragment = progressFragmentProvider.get();
    instance.completeFragment = completeFragmentProvider.get();
    instance.failureFragment = failureFragmentProvider.get();
    instance.pressButtonFragment = pressButtonFragmentProvider.get();
    instance.connectingFragment = connectingFragmentProvider.get();
    instance.uninstallBaseFragment = uninstallBaseFragmentProvider.get();
    instance.removeCarrierFragment = removeCarrierFragmentProvider.get();
    instance.howToUninstallFragment = howToUninstallFragmentProvider.get();
    instance.followInstructionsFragment = followInstructionsFragmentProvider.get();
    // This is the last assignment and the field onCreate uses first: when the SHOW_VERSION extra
    // is false, genericProgressFragment is shown right after inject returns, so it must already
    // hold a fragment by then.
    instance.genericProgressFragment = genericProgressFragmentProvider.get();
  }
}
