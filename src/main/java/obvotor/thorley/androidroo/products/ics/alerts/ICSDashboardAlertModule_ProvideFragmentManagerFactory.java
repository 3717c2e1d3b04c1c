package obvotor.thorley.androidroo.products.ics.alerts;

import android.app.FragmentManager;

import injection.b_2;

/**
 * Provider that returns the fragment manager of the module's activity on each get().
 */
public final class ICSDashboardAlertModule_ProvideFragmentManagerFactory implements b_2<FragmentManager> {
    private final ICSDashboardAlertModule module;

    public ICSDashboardAlertModule_ProvideFragmentManagerFactory(ICSDashboardAlertModule module) {
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        FragmentManager manager = this.module.provideFragmentManager();
        android.support.v4.app.b_2.a(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
