/*
 * Wires the network and device objects behind NetComponent by hand, in the style of a Dagger
 * component. The Builder collects an ApplicationModule and a NetModule, build() hands itself to
 * the private constructor, and initialize() turns each module method into a provider field. Most
 * of those fields are wrapped in DoubleCheckProvider.of. Every getter, and injectMembers, only
 * delegates to one of those fields, so what a caller receives, and whether it is shared, is fixed
 * by initialize().
 */
package obvotor.thorley.androidroo.http.modules;

import android.content.Context;

import injection.DoubleCheckProvider;

import com.squareup.okhttp.OkHttpClient;

import dagger.MembersInjector;

import app.account.AppState;
import app.account.AppStateProvider;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.application.ApplicationModule;
import obvotor.thorley.androidroo.core.application.ApplicationModule_ProvideApplicationContextFactory;
import obvotor.thorley.androidroo.core.application.ApplicationModule_ProvideFmCommunicationLinkFactory;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap_Factory;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManagerFactory;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class DaggerNetComponent implements NetComponent {
  /**
   * Application context from ApplicationModule; the cookie store and Realm adapter factories both
   * read it.
   */
  private Provider<Context> context;
  private Provider<FmBluetoothManager> fmBluetoothManager;
  private Provider<BluetoothHost> fmCommunicationLink;
  private Provider<AppState> dataSource;
  private Provider<ICSEventCodesMap> icsEventCodesMap;
  private Provider<RestAdapter.Builder> restAdapterBuilder;
  private Provider<OkHttpClient> okHttpClient;
  private Provider<OkClient> okClient;
  private Provider<CookieStore> cookieStore;
  private Provider<InsiderMessengerAccessTokenInterceptor> accessTokenInterceptor;
  private Provider<FmRealmAdapter> realmAdapter;
  private MembersInjector<MamaRooPuppetMasterActivity> membersInjector;
  private Provider<ICSProductService> icsProductService;

  private DaggerNetComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields it is given at construction.
   * So context, fmBluetoothManager, okHttpClient and cookieStore must be assigned before the
   * factories that take them; moving a line below its first user would hand that factory a null
   * field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
  this.context = DoubleCheckProvider.of(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.fmBluetoothManager = DoubleCheckProvider.of(FmBluetoothManagerFactory.instance());
    this.fmCommunicationLink = DoubleCheckProvider.of(ApplicationModule_ProvideFmCommunicationLinkFactory.create(builder.applicationModule, fmBluetoothManager));
    this.dataSource = DoubleCheckProvider.of(AppStateProvider.getInstance());
    this.icsEventCodesMap = DoubleCheckProvider.of(ICSEventCodesMap_Factory.create());
    // Unlike its neighbours, this is not passed through DoubleCheckProvider.of. Each get() reaches
    // createRestAdapterBuilder and so returns a new RestAdapter.Builder.
    this.restAdapterBuilder = new NetModule_ProvidesRestAdapterBuilderFactory(builder.netModule);
    this.okHttpClient = DoubleCheckProvider.of(new NetModule_ProvidesOkHttpClientFactory(builder.netModule));
    this.okClient = DoubleCheckProvider.of(new NetModule_ProvidesOkClientFactory(builder.netModule, okHttpClient));
    this.cookieStore = DoubleCheckProvider.of(new NetModule_ProvidesCookieStoreFactory(builder.netModule, context));
    // Not wrapped in DoubleCheckProvider.of, so each get() goes back to the interceptor factory,
    // while the cookieStore provider it receives is the wrapped one.
    this.accessTokenInterceptor = new InsiderMessengerAccessTokenInterceptor_Factory(cookieStore);
    this.realmAdapter = DoubleCheckProvider.of(new NetModule_ProvideRealmAdapterFactory(builder.netModule, context));
    // Takes the provider fields themselves, so it must come after all five are assigned;
    // restAdapterBuilder among them yields a new builder on each get().
    this.membersInjector = new MamaRooPuppetMasterActivity_MembersInjector(restAdapterBuilder, okClient, accessTokenInterceptor, fmBluetoothManager, realmAdapter);
    // The builder handed to createIcsProductService comes from the unwrapped restAdapterBuilder,
    // so the endpoint and interceptor set there land on a fresh builder, not on one returned by
    // getRestAdapterBuilder. The resulting service then goes through DoubleCheckProvider.of like
    // the other shared objects.
    this.icsProductService = DoubleCheckProvider.of(new NetModule_ProvideEdmundsApiFactory(builder.netModule, restAdapterBuilder, accessTokenInterceptor));
  }

  @Override
  public Context getContext() {  
    return context.get();
  }

  @Override
  public void injectMembers(MamaRooPuppetMasterActivity mamaRooPuppetMasterActivity) {  
    membersInjector.injectMembers(mamaRooPuppetMasterActivity);
  }

  @Override
  public CookieStore getCookieStore() {  
    return cookieStore.get();
  }

  /**
   * Callers get a new builder from each call, so configuring it does not touch the builder used
   * for the ICS service.
   */
  @Override
  public RestAdapter.Builder getRestAdapterBuilder() {  
    return restAdapterBuilder.get();
  }

  @Override
  public FmBluetoothManager getBluetoothManager() {  
    return fmBluetoothManager.get();
  }

  @Override
  public ICSEventCodesMap getEventCodesMap() {  
    return icsEventCodesMap.get();
  }

  @Override
  public AppState getAppState() {  
    return dataSource.get();
  }

  @Override
  public BluetoothHost getBluetoothHost() {  
    return fmCommunicationLink.get();
  }

  @Override
  public ICSProductService getIcsProductService() {  
    return icsProductService.get();
  }

  @Override
  public FmRealmAdapter getRealmAdapter() {  
    return realmAdapter.get();
  }

  @Override
  public OkClient getOkClient() {  
    return okClient.get();
  }

  /**
   * Only reachable through builder(); holds the two modules until build() hands the Builder to the
   * constructor.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private NetModule netModule;
    
    private Builder() {  
    }
    
    /**
     * A missing ApplicationModule fails here with IllegalStateException, whereas a missing
     * NetModule is replaced with a default new NetModule().
     */
    public NetComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerNetComponent(this);
    }
    
    /**
     * Rejecting null here means an explicit null is reported at the setter rather than later in
     * build().
     */
    public Builder setApplicationModule(ApplicationModule applicationModule) {  
      if (applicationModule == null) {
        throw new NullPointerException();
      }
      this.applicationModule = applicationModule;
      return this;
    }
    
    /**
     * A null NetModule is refused with NullPointerException rather than silently falling back to
     * build()'s default NetModule.
     */
    public Builder setNetModule(NetModule netModule) {  
      if (netModule == null) {
        throw new NullPointerException();
      }
      this.netModule = netModule;
      return this;
    }
  }
}
