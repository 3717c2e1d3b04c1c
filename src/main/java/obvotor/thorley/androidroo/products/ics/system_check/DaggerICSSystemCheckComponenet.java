/*
 * Assembles the objects for the ICS system check screen. A Builder collects an
 * InfantCarSeatModule, an ICSSystemCheckModule and a NetComponent and refuses to build until all
 * three are set. The constructor then creates every Provider in dependency order, because several
 * are built from ones made earlier, and passes twelve of them to a members injector. inject() runs
 * that injector on an ICSSystemCheckActivity, so all wiring is fixed once per component and reused
 * for each call.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import android.app.FragmentManager;
import android.content.Context;

import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule_ProvideICSDeviceInteractorFactory;

import dagger.MembersInjector;

import app.account.AppState;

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

public final class DaggerICSSystemCheckComponenet implements ICSSystemCheckComponenet
{
   /**
    * Each provider field is assigned once in the constructor and read only there; membersInjector
    * is the only field used afterwards, by inject().
    */
   private Provider<RestAdapter.Builder> restAdapterBuilderProvider;
   private Provider<OkClient> okClientProvider;
   private Provider<CookieStore> cookieStoreProvider;
   private Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
   private Provider<FmBluetoothManager> bluetoothManagerProvider;
   private Provider<FmRealmAdapter> realmAdapterProvider;
   private Provider<AppState> serviceProvider;
   private Provider<Context> contextProvider;
   private Provider<BluetoothHost> deviceProvider;
   private Provider<ControlDevice> connectionProvider;
   private Provider<ICSEventCodesMap> eventCodesMapProvider;
   private Provider<ICSSystemCheckIntroFragment> introFragmentProvider;
   private Provider<ICSSystemCheckProgressFragment> progressFragmentProvider;
   private Provider<ICSSystemCheckSuccessFragment> successFragmentProvider;
   private Provider<FragmentManager> fragmentManagerProvider;
   private Provider<FmTransitions> transitionsProvider;
   private MembersInjector<ICSSystemCheckActivity> membersInjector;

   /**
    * A provider must be assigned before it is passed into another one; moving cookieStoreProvider
    * below interceptorProvider, for example, would hand a null to the interceptor factory.
    */
   private DaggerICSSystemCheckComponenet(Builder builder)
   {
      this.restAdapterBuilderProvider = new DaggerICSSystemCheckComponenet_RestAdapterBuilderProvider(this, builder);
      this.okClientProvider = new DaggerICSSystemCheckComponenet_OkClientProvider(this, builder);
      this.cookieStoreProvider = new DaggerICSSystemCheckComponenet_CookieStoreProvider(this, builder);
      this.interceptorProvider = new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);
      this.bluetoothManagerProvider = new DaggerICSSystemCheckComponenet_BluetoothManagerProvider(this, builder);
      this.realmAdapterProvider = new DaggerICSSystemCheckComponenet_RealmAdapterProvider(this, builder);
      this.serviceProvider = new DaggerICSSystemCheckComponenet_ServiceProvider(this, builder);
      this.contextProvider = new DaggerICSSystemCheckComponenet_ContextProvider(this, builder);
      this.deviceProvider = new DaggerICSSystemCheckComponenet_DeviceProvider(this, builder);
      // The device interactor is built from the car seat module plus the context and device
      // providers, so those two must already be assigned at this point.
      this.connectionProvider = new InfantCarSeatModule_ProvideICSDeviceInteractorFactory(
            builder.infantCarSeatModule, contextProvider, deviceProvider);
      this.eventCodesMapProvider = new DaggerICSSystemCheckComponenet_EventCodesMapProvider(this, builder);
      this.introFragmentProvider =
            new ICSSystemCheckIntroFragment_Factory(injection.MembersInjectors.<ICSSystemCheckIntroFragment>noOp());
      this.progressFragmentProvider =
            new ICSSystemCheckProgressFragment_Factory(injection.MembersInjectors.<ICSSystemCheckProgressFragment>noOp());
      // Only the success fragment and the fragment manager are wrapped with
      // DoubleCheckProvider.of; the other providers are passed on as created.
      this.successFragmentProvider = injection.DoubleCheckProvider.of(new ICSSystemCheckModule_ProvideSystemCheckCompleteFragmentFactory(
            builder.systemCheckModule));
      this.fragmentManagerProvider = injection.DoubleCheckProvider.of(
            new ICSSystemCheckModule_ProvideFragmentManagerFactory(builder.systemCheckModule));
      // Transitions depend on the fragment manager provider, which is why that provider is
      // assigned on the line above.
      this.transitionsProvider = new FmTransitions_Factory(fragmentManagerProvider);
      // The twelve providers go in positionally and must follow the injector's constructor order.
      // cookieStoreProvider, contextProvider, deviceProvider and fragmentManagerProvider are not
      // passed here; they only feed the interceptor, device interactor and transitions providers.
      this.membersInjector = new ICSSystemCheckActivity_MembersInjector(restAdapterBuilderProvider,
            okClientProvider, interceptorProvider, bluetoothManagerProvider, realmAdapterProvider,
            serviceProvider, connectionProvider, eventCodesMapProvider, introFragmentProvider,
            progressFragmentProvider, successFragmentProvider, transitionsProvider);
   }

   @Override
   public void inject(ICSSystemCheckActivity activity)
   {
      // All injection is delegated to the injector made in the constructor, which rejects a null
      // activity with a NullPointerException.
      membersInjector.injectMembers(activity);
   }

   /**
    * Collects the three required inputs; each setter returns the same builder so calls can be
    * chained, and a later call replaces an earlier value.
    */
   public static final class Builder
   {
      private ICSSystemCheckModule systemCheckModule;
      private InfantCarSeatModule infantCarSeatModule;
      NetComponent netComponent;

      /**
       * Package-private, so only code in this package, such as ICSSystemCheckActivity, can start a
       * build.
       */
      Builder()
      {
      }

      public ICSSystemCheckComponenet build()
      {
         // Checks run in a fixed order (car seat module, system check module, net component), so
         // when several are missing the exception names only the first of these.
         if (infantCarSeatModule == null)
         {
            throw new IllegalStateException(InfantCarSeatModule.class.getCanonicalName() + " must be set");
         }
         if (systemCheckModule == null)
         {
            throw new IllegalStateException(ICSSystemCheckModule.class.getCanonicalName() + " must be set");
         }
         if (netComponent == null)
         {
            throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
         }
         return new DaggerICSSystemCheckComponenet(this);
      }

      public Builder systemCheckModule(ICSSystemCheckModule systemCheckModule)
      {
         // Every setter throws NullPointerException at once on null, so build() only ever sees a
         // missing value when the setter was never called.
         if (systemCheckModule == null)
         {
            throw new NullPointerException();
         }
         this.systemCheckModule = systemCheckModule;
         return this;
      }

      public Builder infantCarSeatModule(InfantCarSeatModule infantCarSeatModule)
      {
         if (infantCarSeatModule == null)
         {
            throw new NullPointerException();
         }
         this.infantCarSeatModule = infantCarSeatModule;
         return this;
      }

      public Builder netComponent(NetComponent netComponent)
      {
         if (netComponent == null)
         {
            throw new NullPointerException();
         }
         this.netComponent = netComponent;
         return this;
      }
   }
}
