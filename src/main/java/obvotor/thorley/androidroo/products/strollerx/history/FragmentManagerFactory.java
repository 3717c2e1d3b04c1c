/*
 * Hands out the activity's FragmentManager through HistoryModule.provideFragmentManager on each
 * get() call. It fails the not-null precondition if the activity returns none.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.app.FragmentManager;

public final class FragmentManagerFactory implements dagger.internal.Factory {
    private final HistoryModule module;

    public FragmentManagerFactory(HistoryModule module) {
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        FragmentManager result = module.provideFragmentManager();
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
