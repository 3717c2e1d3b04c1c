package app.product.catalog;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;

/**
 * Writes a value for a preference.
 *
 */
public class PreferenceWriter {

    private MamaRooPuppetMasterActivity activity;
    private String preferenceKey;

    /**
     * The key is fixed for the instance's lifetime, and every save writes to it.
     */
    public PreferenceWriter(MamaRooPuppetMasterActivity activity, String preferenceKey) {
        this.activity = activity;
        this.preferenceKey = preferenceKey;
    }

    /**
     * Saves a preference.
     *
     * @param value to save for preference
     */
    public void savePreference(String value) {
        // commit() writes synchronously and blocks the calling thread until the change is stored.
        activity.getPrefs()
                .edit()
                .putString(preferenceKey, value)
                .commit();
    }
}
