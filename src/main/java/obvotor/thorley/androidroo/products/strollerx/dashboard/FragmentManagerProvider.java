/*
 * Supplies the activity's FragmentManager through DashboardModule.fragmentManager; the component
 * passes it to FmTransitions_Factory, and a null manager makes get() throw a NullPointerException.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.app.FragmentManager;

public final class FragmentManagerProvider implements dagger.internal.Factory {
    private final DashboardModule module;

    @Override
    public Object get() {
        FragmentManager fragmentManager = this.module.fragmentManager();
        dagger.internal.Preconditions.checkNotNull(fragmentManager, "Cannot return null from a non-@Nullable @Provides method");
        return fragmentManager;
    }

    public FragmentManagerProvider(DashboardModule module) {
        this.module = module;
    }
}
