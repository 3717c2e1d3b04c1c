/*
 * Supplies the FragmentManager of the Activity passed to its constructor, read on each call rather
 * than stored.
 */
package obvotor.thorley.androidroo.products.ics.leveling;

import android.app.Activity;
import android.app.FragmentManager;

public class ICSLevelingModule {
    private final Activity activity;

    public ICSLevelingModule(Activity activity) {
        this.activity = activity;
    }

    FragmentManager provideFragmentManager() {
        return activity.getFragmentManager();
    }

}
