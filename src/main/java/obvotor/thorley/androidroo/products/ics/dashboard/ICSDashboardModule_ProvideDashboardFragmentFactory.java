/*
 * Dagger factory for the dashboard view fragment, built from the module and a context provider.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ICSDashboardModule_ProvideDashboardFragmentFactory implements
        Factory<ICSDashboardViewFragment> {
    private final ICSDashboardModule module;
    private final Provider<Context> contextProvider;

    public ICSDashboardModule_ProvideDashboardFragmentFactory(
            ICSDashboardModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ICSDashboardViewFragment get() {
        // Each get builds a new fragment with the current context. A null result from the module
        // makes checkNotNull throw.
        ICSDashboardViewFragment fragment = module.provideDashboardFragment(contextProvider.get());
        dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }
}
