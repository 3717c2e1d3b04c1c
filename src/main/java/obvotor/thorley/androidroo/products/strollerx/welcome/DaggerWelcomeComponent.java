/*
 * Builds the welcome screen's injection graph. WelcomeComponentBuilder collects a NetComponent and
 * a WelcomeModule, and build() checks them and constructs the component. initialize then turns
 * them into providers, which a MoxiWelcomeActivity_MembersInjector uses to fill a
 * MoxiWelcomeActivity during inject. Five providers forward to NetComponent getters, the
 * interceptor provider wraps the cookie store provider, and the page list comes from the module.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import java.util.List;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Wires the welcome screen's dependencies from the NetComponent and the WelcomeModule.
 */
public final class DaggerWelcomeComponent implements WelcomeComponent {
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;
  
  private Provider<OkClient> okClientProvider;
  
  private Provider<CookieStore> cookieStoreProvider;
  
  private Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  
  private Provider<FmBluetoothManager> bluetoothManagerProvider;
  
  private Provider<FmRealmAdapter> realmAdapterProvider;
  
  private Provider<List<WelcomePageFragment>> pagesProvider;
  
  private dagger.MembersInjector<MoxiWelcomeActivity> membersInjector;
  
  /**
   * All providers are created here from the builder's state at build time, so later changes to the
   * builder do not reach this component.
   */
  DaggerWelcomeComponent(WelcomeComponentBuilder builder, RestAdapterBuilderFactory unused) {  
    initialize(builder);
  }
  
  private void initialize(final WelcomeComponentBuilder builder) {
    this.restAdapterBuilderProvider = new RestAdapterBuilderFactory(this, builder);
    this.okClientProvider = new OkClientFactory(this, builder);
    this.cookieStoreProvider = new CookieStoreFactory(this, builder);
    // Must come after the cookie store provider, which it receives; in the reverse order it would
    // be handed null.
    this.interceptorProvider = new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);
    this.bluetoothManagerProvider = new FmBluetoothManagerFactory(this, builder);
    this.realmAdapterProvider = new FmRealmAdapterFactory(this, builder);
    // Only the pages provider goes through DoubleCheckProvider.of; the others are used as created.
    this.pagesProvider = injection.DoubleCheckProvider.of(new WelcomePagesFactory(builder.welcomeModule));
    // Created last because it takes every provider above; any provider not yet assigned would be
    // stored as null.
    this.membersInjector = new MoxiWelcomeActivity_MembersInjector(restAdapterBuilderProvider, okClientProvider, interceptorProvider, bluetoothManagerProvider, realmAdapterProvider, pagesProvider);
  }

  
  /**
   * Fills the target's fields through the members injector; this is the only way the component
   * hands out its objects.
   */
  public void inject(MoxiWelcomeActivity target) {    membersInjector.injectMembers(target);
  }

  
  public static final class WelcomeComponentBuilder {
    private WelcomeModule welcomeModule;
    
    /**
     * Package-visible so the forwarding factories in this package can read it in their
     * constructors.
     */
    NetComponent netComponent;
    
    WelcomeComponentBuilder(RestAdapterBuilderFactory unused) {  
    }
    
    /**
     * A missing module is replaced by a new WelcomeModule. A missing NetComponent fails with an
     * IllegalStateException naming the NetComponent class.
     */
    public WelcomeComponent build() {  
      if (welcomeModule == null) {
      this.welcomeModule = new WelcomeModule();    }
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelcomeComponent(this, null);
    }
    
    /**
     * Rejects null right away, so build() only finds the module unset when this setter was never
     * called.
     */
    public WelcomeComponentBuilder setWelcomeModule(WelcomeModule welcomeModule) {  
      if (welcomeModule == null) {
        throw new NullPointerException();
      }
      this.welcomeModule = welcomeModule;
      return this;
    }
    
    /**
     * The same null rule applies here; the NetComponent is the one input build() cannot default.
     */
    public WelcomeComponentBuilder setNetComponent(NetComponent netComponent) {  
      if (netComponent == null) {
        throw new NullPointerException();
      }
      this.netComponent = netComponent;
      return this;
    }

  }


}
