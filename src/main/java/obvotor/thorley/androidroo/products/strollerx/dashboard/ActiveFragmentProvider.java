/*
 * Supplies the dashboard's active fragment by first resolving the SettingsPreferences provider and
 * then passing that value to DashboardModule.activeFragment.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import obvotor.thorley.androidroo.products.strollerx.settings.SettingsPreferences;

import javax.inject.Provider;

public final class ActiveFragmentProvider implements dagger.internal.Factory {
    private final DashboardModule module;
    private final Provider<SettingsPreferences> settingsProvider;

    @Override
    public Object get() {
        // If the module returns null, checkNotNull throws a NullPointerException with the message
        // below, so get() never hands out null.
        MoxiDashboardActiveFragment activeFragment = this.module.activeFragment(this.settingsProvider.get());
        dagger.internal.Preconditions.checkNotNull(activeFragment, "Cannot return null from a non-@Nullable @Provides method");
        return activeFragment;
    }

    public ActiveFragmentProvider(DashboardModule module, Provider<SettingsPreferences> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }
}
