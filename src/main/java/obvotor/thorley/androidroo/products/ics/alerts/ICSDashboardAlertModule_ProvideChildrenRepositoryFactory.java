/*
 * Supplies children repositories for injection. Each get takes a Realm adapter from its provider
 * and has the module wrap it in a new Realm repository. A null result from the module is rejected
 * by checkNotNull, which throws with the shown message instead of injecting null.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildrenRepository;

import javax.inject.Provider;

public final class ICSDashboardAlertModule_ProvideChildrenRepositoryFactory implements Factory<ICSChildrenRepository> {
    private final ICSDashboardAlertModule module;
    private final Provider<FmRealmAdapter> realmAdapterProvider;

    public ICSDashboardAlertModule_ProvideChildrenRepositoryFactory(ICSDashboardAlertModule module, Provider<FmRealmAdapter> realmAdapterProvider) {
        this.module = module;
        this.realmAdapterProvider = realmAdapterProvider;
    }

    @Override
    public ICSChildrenRepository get() {
        ICSChildrenRepository repository = this.module.createChildrenRepository(this.realmAdapterProvider.get());
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
