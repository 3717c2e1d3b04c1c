/*
 * Supplies the activity's FragmentManager through the module on each get, and throws with the
 * shown message if the module returns null.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import android.app.FragmentManager;

import dagger.internal.Factory;

public final class ICSDashboardAlertModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
    private final ICSDashboardAlertModule module;

    public ICSDashboardAlertModule_ProvideFragmentManagerFactory(ICSDashboardAlertModule module) {
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        // Nothing is cached here, so each get asks the activity again.
        FragmentManager manager = this.module.provideFragmentManager();
        dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
