/*
 * Fills an ICSSystemCheckActivity's fields from twelve providers held since construction.
 * injectMembers() first passes the REST adapter builder, HTTP client, interceptor and Bluetooth
 * manager providers to the static helpers of a parent activity class. It then sets the realm
 * adapter, audio settings, device, settings and event codes. Last come the activity's own
 * fragments and transitions. Each directly assigned field takes whatever its provider's get()
 * returns when injection runs, so injecting the same activity twice may replace these values.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import dagger.MembersInjector;

import app.account.AppState;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSVoiceoverActivity_MembersInjector;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class ICSSystemCheckActivity_MembersInjector implements MembersInjector<ICSSystemCheckActivity>
{
   /**
    * All providers are final and set once; serviceProvider feeds two members, audio settings and
    * settings.
    */
   private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
   private final Provider<OkClient> okClientProvider;
   private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
   private final Provider<FmBluetoothManager> bluetoothManagerProvider;
   private final Provider<FmRealmAdapter> realmAdapterProvider;
   private final Provider<AppState> serviceProvider;
   private final Provider<ControlDevice> connectionProvider;
   private final Provider<ICSEventCodesMap> eventCodesMapProvider;
   private final Provider<ICSSystemCheckIntroFragment> introFragmentProvider;
   private final Provider<ICSSystemCheckProgressFragment> progressFragmentProvider;
   private final Provider<ICSSystemCheckSuccessFragment> successFragmentProvider;
   private final Provider<FmTransitions> transitionsProvider;

   /**
    * Each provider is stored as given, with no null check here.
    */
   public ICSSystemCheckActivity_MembersInjector(
         Provider<RestAdapter.Builder> restAdapterBuilderProvider,
         Provider<OkClient> okClientProvider,
         Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider,
         Provider<FmBluetoothManager> bluetoothManagerProvider,
         Provider<FmRealmAdapter> realmAdapterProvider,
         Provider<AppState> serviceProvider,
         Provider<ControlDevice> connectionProvider,
         Provider<ICSEventCodesMap> eventCodesMapProvider,
         Provider<ICSSystemCheckIntroFragment> introFragmentProvider,
         Provider<ICSSystemCheckProgressFragment> progressFragmentProvider,
         Provider<ICSSystemCheckSuccessFragment> successFragmentProvider,
         Provider<FmTransitions> transitionsProvider)
   {
      this.restAdapterBuilderProvider = restAdapterBuilderProvider;
      this.okClientProvider = okClientProvider;
      this.interceptorProvider = interceptorProvider;
      this.bluetoothManagerProvider = bluetoothManagerProvider;
      this.realmAdapterProvider = realmAdapterProvider;
      this.serviceProvider = serviceProvider;
      this.connectionProvider = connectionProvider;
      this.eventCodesMapProvider = eventCodesMapProvider;
      this.introFragmentProvider = introFragmentProvider;
      this.progressFragmentProvider = progressFragmentProvider;
      this.successFragmentProvider = successFragmentProvider;
      this.transitionsProvider = transitionsProvider;
   }

   @Override
   public void injectMembers(ICSSystemCheckActivity instance)
   {
      // A null activity is rejected before any provider is used, so no field is set on a failed
      // call.
      if (instance == null)
      {
         throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Fields declared on parent activity classes are set through those classes' static helpers,
      // which receive the provider itself rather than a resolved value.
      MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance,
            restAdapterBuilderProvider);
      MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClientProvider);
      MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, interceptorProvider);
      MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance,
            bluetoothManagerProvider);
      // realmAdapter and device are assigned directly, so these fields must be accessible from
      // this package.
      instance.realmAdapter = realmAdapterProvider.get();
      // serviceProvider is passed here for audio settings and again below for settings, so both
      // members come from the same provider.
      ICSVoiceoverActivity_MembersInjector.injectAudioSettings(instance, serviceProvider);
      instance.device = connectionProvider.get();
      ICSGuidedInstallActivity_MembersInjector.injectSettings(instance, serviceProvider);
      ICSGuidedInstallActivity_MembersInjector.injectEventCodes(instance, eventCodesMapProvider);
      // The activity's own @Inject fields are set last; each get() asks its provider at this
      // moment, so whether a second injection yields the same fragment depends on the provider
      // passed in.
      instance.introFragment = introFragmentProvider.get();
      instance.progressFragment = progressFragmentProvider.get();
      instance.successFragment = successFragmentProvider.get();
      instance.transitions = transitionsProvider.get();
   }
}
