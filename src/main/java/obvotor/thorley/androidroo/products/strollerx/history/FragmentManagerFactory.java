package obvotor.thorley.androidroo.products.strollerx.history;

import android.app.FragmentManager;

/**
 * Each get reads the activity's fragment manager through the module. Nothing is cached here.
 */
public final class FragmentManagerFactory implements c.c.b_2 {
    private final HistoryModule module;

    public FragmentManagerFactory(HistoryModule module) {
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        FragmentManager result = module.provideFragmentManager();
        android.support.v4.app.b_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
