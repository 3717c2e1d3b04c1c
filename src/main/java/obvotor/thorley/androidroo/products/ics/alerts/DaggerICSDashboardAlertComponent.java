/*
 * Wires the objects that ICSDashboardAlertActivity needs. A Builder collects an
 * ICSDashboardAlertModule and a NetComponent, and build checks that both are set before
 * constructing the component. The constructor's initialize call creates every provider before
 * inject can be reached. Network, Bluetooth and storage providers are built from the component and
 * builder. The fragment manager, usage store, children repository and both alert fragments come
 * from the module and are wrapped in DoubleCheck, so each is created at most once per component.
 * inject hands the activity to a members injector that pulls one value from each provider.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import android.app.FragmentManager;

import app.product.catalog.ProductUsageStore;


import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.core.transitions.FmTransitions_Factory;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor_Factory;
import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.http.util.CookieStore;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildrenRepository;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class DaggerICSDashboardAlertComponent implements ICSDashboardAlertComponent {
  private Provider<RestAdapter.Builder> restAdapterBuilderProvider;
  private Provider<OkClient> okClientProvider;
  private Provider<CookieStore> cookieStoreProvider;
  private Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
  private Provider<FmBluetoothManager> bluetoothManagerProvider;
  private Provider<FmRealmAdapter> realmAdapterProvider;
  private Provider<FragmentManager> fragmentManagerProvider;
  private Provider<FmTransitions> transitionsProvider;
  private Provider<ProductUsageStore> notificationsProvider;
  private Provider<ICSChildrenRepository> childrenRepositoryProvider;
  private Provider<ICSDashboardAlertChildSizeFragment> childSizeFragmentProvider;
  private Provider<ICSDashboardAlertInstallErrorFragment> errorFragmentProvider;
  private MembersInjector<ICSDashboardAlertActivity> membersInjector;

  DaggerICSDashboardAlertComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Providers are created in dependency order, because each one must exist before it is passed to
   * a factory below. So cookieStoreProvider comes before interceptorProvider, realmAdapterProvider
   * before the children repository, and that repository before the child size fragment. Moving a
   * line above its dependency would hand null to that factory.
   */
  private void initialize(final Builder builder) {
    this.restAdapterBuilderProvider = new DaggerICSDashboardAlertComponent_RestAdapterBuilderProvider(this, builder);
    this.okClientProvider = new DaggerICSDashboardAlertComponent_OkClientProvider(this, builder);
    this.cookieStoreProvider = new DaggerICSDashboardAlertComponent_CookieStoreProvider(this, builder);
    // This provider is not wrapped in DoubleCheck, so each get builds a new interceptor from the
    // cookie store provider. cookieStoreProvider is used only here.
    this.interceptorProvider = new InsiderMessengerAccessTokenInterceptor_Factory(cookieStoreProvider);
    this.bluetoothManagerProvider = new DaggerICSDashboardAlertComponent_BluetoothManagerProvider(this, builder);
    this.realmAdapterProvider = new DaggerICSDashboardAlertComponent_RealmAdapterProvider(this, builder);
    this.fragmentManagerProvider =
        DoubleCheck.provider(
            new ICSDashboardAlertModule_ProvideFragmentManagerFactory(
                builder.module));
    // This provider is also unwrapped, so each FmTransitions it builds receives the single cached
    // FragmentManager.
    this.transitionsProvider =
        new FmTransitions_Factory(fragmentManagerProvider);
    this.notificationsProvider =
        DoubleCheck.provider(
            new ICSDashboardAlertModule_ProvideFmNotificationsFactory(
                builder.module));
    this.childrenRepositoryProvider =
        DoubleCheck.provider(
            new ICSDashboardAlertModule_ProvideChildrenRepositoryFactory(
                builder.module, realmAdapterProvider));
    this.childSizeFragmentProvider =
        DoubleCheck.provider(
            new ICSDashboardAlertModule_ProvideChildSizeFragmentFactory(
                builder.module, childrenRepositoryProvider));
    this.errorFragmentProvider =
        DoubleCheck.provider(
            new ICSDashboardAlertModule_ProvideErrorFragmentFactory(
                builder.module));
    // The injector is built last because it takes nine of the providers above. cookieStoreProvider
    // and fragmentManagerProvider reach the activity only through the interceptor and the
    // transitions.
    this.membersInjector =
        new ICSDashboardAlertActivity_MembersInjector(
            restAdapterBuilderProvider,
            okClientProvider,
            interceptorProvider,
            bluetoothManagerProvider,
            realmAdapterProvider,
            transitionsProvider,
            notificationsProvider,
            childSizeFragmentProvider,
            errorFragmentProvider);
  }

  @Override
  public void inject(ICSDashboardAlertActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ICSDashboardAlertModule module;
    NetComponent netComponent;

    Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency, with module checked before
     * netComponent, so both setters must be called before build.
     */
    public ICSDashboardAlertComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ICSDashboardAlertModule.class.getCanonicalName() + " must be set");
      }
      if (netComponent == null) {
        throw new IllegalStateException(
            NetComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerICSDashboardAlertComponent(this);
    }

    /**
     * Rejects null at once instead of leaving it for build to report as missing.
     */
    public Builder module(ICSDashboardAlertModule module) {
      if (module == null) {
        throw new NullPointerException();
      }
      this.module = module;
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      if (netComponent == null) {
        throw new NullPointerException();
      }
      this.netComponent = netComponent;
      return this;
    }
  }
}
