/*
 * Supplies the info fragment by calling the module's getChildSizingInfoFragment on every get(), so
 * each request yields a new fragment bound to the module's contract view.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import dagger.internal.Factory;

public final class ICSChildSizingModule_GetChildSizingInfoFragmentFactory implements Factory<ICSChildSizingInfoFragment> {
    private final ICSChildSizingModule module;

    public ICSChildSizingModule_GetChildSizingInfoFragmentFactory(ICSChildSizingModule module) {
        this.module = module;
    }

    @Override
    public ICSChildSizingInfoFragment get() {
        ICSChildSizingInfoFragment result = this.module.getChildSizingInfoFragment();
        // A null fragment from the module is rejected here with a NullPointerException.
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");

        return result;
    }
}
