/*
 * Dagger factory that fetches the activity's FragmentManager through the module on each get, and
 * throws if the result is null.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.app.FragmentManager;

import dagger.internal.Factory;

public final class ICSDashboardModule_ProvideFragmentManagerFactory implements
        Factory<FragmentManager> {
    private final ICSDashboardModule module;

    public ICSDashboardModule_ProvideFragmentManagerFactory(ICSDashboardModule module) {
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        // The manager comes from the activity stored in the module, so that activity must exist
        // when get runs.
        FragmentManager manager = module.provideFragmentManager();
        dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
