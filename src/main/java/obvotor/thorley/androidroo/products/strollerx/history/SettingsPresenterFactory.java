/*
 * On each get(), asks HistoryModule.provideSettingsPresenter for a new SettingsPreferences that
 * wraps the activity's preferences. It fails Dagger's not-null precondition if null comes back.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import obvotor.thorley.androidroo.products.strollerx.settings.SettingsPreferences;

public final class SettingsPresenterFactory implements dagger.internal.Factory {
    private final HistoryModule module;

    public SettingsPresenterFactory(HistoryModule module) {
        this.module = module;
    }

    @Override
    public SettingsPreferences get() {
        SettingsPreferences result = module.provideSettingsPresenter();
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
