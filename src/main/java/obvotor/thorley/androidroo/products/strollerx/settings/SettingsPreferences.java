/*
 * Stores the settings mass and units in SharedPreferences under fixed keys.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

import android.content.SharedPreferences;

public class SettingsPreferences {

    private SharedPreferences preferences;

    public SettingsPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public float getMass() {
        // Returns -1.0 until a mass has been saved, so a negative result means none is set.
        return preferences.getFloat("MOXI_SETTINGS_MASS_KEY", -1.0f);
    }

    public void setMass(float mass) {
        // Each setter opens its own editor, and commit() writes synchronously on the calling
        // thread.
        preferences.edit().putFloat("MOXI_SETTINGS_MASS_KEY", mass).commit();
    }

    public void setUnits(int units) {
        preferences.edit().putInt("MOXI_SETTINGS_UNITS_KEY", units).commit();
    }

    public int getUnits() {
        // Units default to 2 when none have been stored.
        return preferences.getInt("MOXI_SETTINGS_UNITS_KEY", 2);
    }
}
