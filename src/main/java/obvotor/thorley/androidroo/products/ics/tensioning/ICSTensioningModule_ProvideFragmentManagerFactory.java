package obvotor.thorley.androidroo.products.ics.tensioning;

import android.app.FragmentManager;

import injection.b_2;

public final class ICSTensioningModule_ProvideFragmentManagerFactory implements b_2<FragmentManager> {
    private final ICSTensioningModule module;

    public ICSTensioningModule_ProvideFragmentManagerFactory(ICSTensioningModule module) {
        this.module = module;
    }

    /**
     * Asks the module on every call, so each call returns the current fragment manager of the
     * activity the module was built with.
     */
    @Override
    public FragmentManager get() {
        FragmentManager manager = module.getFragmentManager();
        android.support.v4.app.b_2.a(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
