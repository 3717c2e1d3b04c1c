/*
 * Fills the fields of an ICSChildSizingActivity from twelve providers. The first four go to the
 * superclass's injector helpers, and the rest are read with get() and assigned straight to the
 * activity's fields. Nothing is cached: each injectMembers call reads every provider again, so
 * whether two activities share an object depends on that provider's scope.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import dagger.MembersInjector;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity_MembersInjector;
import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.InsiderMessengerAccessTokenInterceptor;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class ICSChildSizingActivity_MembersInjector implements MembersInjector<ICSChildSizingActivity> {
    /**
     * These four providers feed superclass members and are handed over as providers rather than
     * read here.
     */
    private final Provider<RestAdapter.Builder> restAdapterBuilderProvider;
    private final Provider<OkClient> okClientProvider;
    private final Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider;
    private final Provider<FmBluetoothManager> bluetoothManagerProvider;
    private final Provider<FmRealmAdapter> realmAdapterProvider;
    private final Provider<FmTransitions> transitionsProvider;
    private final Provider<ICSChildrenRepository> childrenRepositoryProvider;
    private final Provider<ICSChildSizingProgressFragment> progressFragmentProvider;
    private final Provider<ICSChildSizingInfoFragment> infoFragmentProvider;
    private final Provider<ICSChildSizingUpdateFragment> updateFragmentProvider;
    private final Provider<ObvoTorInsiderService> insiderServiceProvider;
    private final Provider<ICSChildNotifications> notificationsProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public ICSChildSizingActivity_MembersInjector(Provider<RestAdapter.Builder> restAdapterBuilderProvider, Provider<OkClient> okClientProvider, Provider<InsiderMessengerAccessTokenInterceptor> interceptorProvider, Provider<FmBluetoothManager> bluetoothManagerProvider, Provider<FmRealmAdapter> realmAdapterProvider, Provider<FmTransitions> transitionsProvider, Provider<ICSChildrenRepository> childrenRepositoryProvider, Provider<ICSChildSizingProgressFragment> progressFragmentProvider, Provider<ICSChildSizingInfoFragment> infoFragmentProvider, Provider<ICSChildSizingUpdateFragment> updateFragmentProvider, Provider<ObvoTorInsiderService> insiderServiceProvider, Provider<ICSChildNotifications> notificationsProvider) {
        this.restAdapterBuilderProvider = restAdapterBuilderProvider;
        this.okClientProvider = okClientProvider;
        this.interceptorProvider = interceptorProvider;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.realmAdapterProvider = realmAdapterProvider;
        this.transitionsProvider = transitionsProvider;
        this.childrenRepositoryProvider = childrenRepositoryProvider;
        this.progressFragmentProvider = progressFragmentProvider;
        this.infoFragmentProvider = infoFragmentProvider;
        this.updateFragmentProvider = updateFragmentProvider;
        this.insiderServiceProvider = insiderServiceProvider;
        this.notificationsProvider = notificationsProvider;
    }

    @Override
    public void injectMembers(ICSChildSizingActivity instance) {
        // A null activity fails at once, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass members are injected first through the static helpers; this class's
            // fields then follow, read from their providers one by one in the order shown.
            MamaRooPuppetMasterActivity_MembersInjector.injectRestAdapterBuilder(instance, this.restAdapterBuilderProvider);
            MamaRooPuppetMasterActivity_MembersInjector.injectHttpClient(instance, this.okClientProvider);
            MamaRooPuppetMasterActivity_MembersInjector.injectInterceptor(instance, this.interceptorProvider);
            MamaRooPuppetMasterActivity_MembersInjector.injectBluetoothManager(instance, this.bluetoothManagerProvider);
            // realmAdapter is assigned directly, like the subclass fields, rather than through a
            // helper.
            instance.realmAdapter = this.realmAdapterProvider.get();
            instance.transitions = this.transitionsProvider.get();
            instance.childrenRepository = this.childrenRepositoryProvider.get();
            // The three fragments become whatever objects their providers return at this moment,
            // and the activity switches between exactly these instances.
            instance.progressFragment = this.progressFragmentProvider.get();
            instance.infoFragment = this.infoFragmentProvider.get();
            instance.updateFragment = this.updateFragmentProvider.get();
            instance.insiderService = this.insiderServiceProvider.get();
            instance.notifications = this.notificationsProvider.get();
        }
    }
}
