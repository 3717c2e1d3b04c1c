/*
 * Supplies install-error fragments by delegating each get to the module, which builds a new
 * fragment sharing the module's alert view; a null result throws instead of being injected.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import dagger.internal.Factory;

public final class ICSDashboardAlertModule_ProvideErrorFragmentFactory implements Factory<ICSDashboardAlertInstallErrorFragment> {
    private final ICSDashboardAlertModule module;

    public ICSDashboardAlertModule_ProvideErrorFragmentFactory(ICSDashboardAlertModule module) {
        this.module = module;
    }

    @Override
    public ICSDashboardAlertInstallErrorFragment get() {
        ICSDashboardAlertInstallErrorFragment fragment = this.module.createErrorFragment();
        dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }
}
