/*
 * Supplies the FragmentManager by asking ICSTensioningModule anew on every get() call, with no
 * caching, and throws rather than return a null manager.
 */
package obvotor.thorley.androidroo.products.ics.tensioning;

import android.app.FragmentManager;

import dagger.internal.Factory;

public final class ICSTensioningModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
    private final ICSTensioningModule module;

    public ICSTensioningModule_ProvideFragmentManagerFactory(ICSTensioningModule module) {
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        FragmentManager manager = module.getFragmentManager();
        dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
