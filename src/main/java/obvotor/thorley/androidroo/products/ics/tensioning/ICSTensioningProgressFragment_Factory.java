/*
 * Builds a progress fragment with its no-argument constructor and runs the given members injector
 * on it before returning it, so every get() call yields a new instance.
 */
package obvotor.thorley.androidroo.products.ics.tensioning;

import dagger.internal.Factory;

public final class ICSTensioningProgressFragment_Factory implements Factory<ICSTensioningProgressFragment> {
    private final dagger.MembersInjector<ICSTensioningProgressFragment> membersInjector;

    public ICSTensioningProgressFragment_Factory(dagger.MembersInjector<ICSTensioningProgressFragment> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public ICSTensioningProgressFragment get() {
        ICSTensioningProgressFragment instance = new ICSTensioningProgressFragment();
        membersInjector.injectMembers(instance);
        return instance;
    }
}
