/*
 * Supplies child-size fragments for injection. Each get asks the repository provider for a
 * repository, passes it to the module's builder and returns the new fragment. checkNotNull rejects
 * a null result with a NullPointerException carrying the given message, so a null from the module
 * fails at the point of injection.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildrenRepository;

import javax.inject.Provider;

public final class ICSDashboardAlertModule_ProvideChildSizeFragmentFactory implements Factory<ICSDashboardAlertChildSizeFragment> {
    private final ICSDashboardAlertModule module;
    private final Provider<ICSChildrenRepository> repositoryProvider;

    public ICSDashboardAlertModule_ProvideChildSizeFragmentFactory(ICSDashboardAlertModule module, Provider<ICSChildrenRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ICSDashboardAlertChildSizeFragment get() {
        ICSDashboardAlertChildSizeFragment fragment = this.module.createChildSizeFragment(this.repositoryProvider.get());
        dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }
}
