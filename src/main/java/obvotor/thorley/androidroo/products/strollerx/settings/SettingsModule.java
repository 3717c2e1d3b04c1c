/*
 * Supplies the settings screen's view and a preferences wrapper. The wrapper reads from the
 * activity passed in, and the two factories in this package call these methods.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;

public class SettingsModule {

    private final SettingsView view;
    private final MamaRooPuppetMasterActivity activity;

    public SettingsModule(SettingsView view, MamaRooPuppetMasterActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * Each call wraps the activity's current preferences in a new SettingsPreferences, so callers
     * never share one instance.
     */
    SettingsPreferences provideSettingsPreferences() {
        return new SettingsPreferences(activity.getPrefs());
    }

    SettingsView provideView() {
        return this.view;
    }
}
