/*
 * Fills a MoxiWelcomeActivity's injected fields from the six providers passed to its constructor.
 * The first four are handed, as providers, to static helpers on the base activity's injector. The
 * realm adapter and page list are fetched with get() and assigned directly.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import java.util.List;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Injects the base activity's members and the welcome pages into a MoxiWelcomeActivity.
 */
public final class MoxiWelcomeActivity_MembersInjector implements dagger.MembersInjector {
  private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
  
  private final Provider<OkClient> okClientProvider;
  
  private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  
  private final Provider<FmBluetoothManager> bluetoothManagerProvider;
  
  private final Provider<FmRealmAdapter> realmAdapterProvider;
  
  private final Provider<List<WelcomePageFragment>> pagesProvider;
  
  /**
   * Casting null succeeds, so the following check is what rejects a null target; a target of
   * another type fails at the cast with ClassCastException before that.
   */
  @Override
  public void injectMembers(Object target) {    MoxiWelcomeActivity instance = (MoxiWelcomeActivity) target;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, restAdapterBuilderProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, okClientProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, interceptorProvider);
    MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, bluetoothManagerProvider);
    // Each get() asks its provider at injection time, so the activity receives whatever the
    // provider returns for this call.
    instance.realmAdapter = realmAdapterProvider.get();
    instance.pages = pagesProvider.get();
  }
  
  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public MoxiWelcomeActivity_MembersInjector(Provider<RestAdapter.Builder> restAdapterBuilderProvider, Provider<OkClient> okClientProvider, Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider, Provider<FmBluetoothManager> bluetoothManagerProvider, Provider<FmRealmAdapter> realmAdapterProvider, Provider<List<WelcomePageFragment>> pagesProvider) {  
    this.restAdapterBuilderProvider = restAdapterBuilderProvider;
    this.okClientProvider = okClientProvider;
    this.interceptorProvider = interceptorProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.realmAdapterProvider = realmAdapterProvider;
    this.pagesProvider = pagesProvider;
  }
}
