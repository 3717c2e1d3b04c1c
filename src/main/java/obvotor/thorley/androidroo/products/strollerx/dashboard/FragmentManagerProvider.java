package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.app.FragmentManager;

/**
 * Returns the activity's existing FragmentManager each time. Unlike the fragment providers, it
 * creates nothing.
 */
public final class FragmentManagerProvider implements c.c.b_2 {
    private final DashboardModule module;

    @Override
    public Object get() {
        FragmentManager fragmentManager = this.module.fragmentManager();
        android.support.v4.app.b_2.a(fragmentManager, "Cannot return null from a non-@Nullable @Provides method");
        return fragmentManager;
    }

    public FragmentManagerProvider(DashboardModule module) {
        this.module = module;
    }
}
