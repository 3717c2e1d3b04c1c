/*
 * Dagger factory that builds the children repository from the module, drawing a Realm adapter from
 * its provider on each get.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildrenRepository;

import javax.inject.Provider;

public final class ICSDashboardModule_ProvideChildrenRepositoryFactory implements
        Factory<ICSChildrenRepository> {
    private final ICSDashboardModule module;
    private final Provider<FmRealmAdapter> realmAdapterProvider;

    public ICSDashboardModule_ProvideChildrenRepositoryFactory(
            ICSDashboardModule module,
            Provider<FmRealmAdapter> realmAdapterProvider) {
        this.module = module;
        this.realmAdapterProvider = realmAdapterProvider;
    }

    @Override
    public ICSChildrenRepository get() {
        // Pulls a fresh adapter value on every call. checkNotNull throws a NullPointerException
        // with the given message if the module returns null.
        ICSChildrenRepository repository = module.provideChildrenRepository(realmAdapterProvider.get());
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
