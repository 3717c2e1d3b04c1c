/*
 * Creates a new success fragment on each get() call and passes it through the members injector
 * before returning it, so callers only receive an injected instance.
 */
package obvotor.thorley.androidroo.products.ics.tensioning;

import dagger.internal.Factory;

public final class ICSTensioningSuccessFragment_Factory implements Factory<ICSTensioningSuccessFragment> {
    private final dagger.MembersInjector<ICSTensioningSuccessFragment> membersInjector;

    public ICSTensioningSuccessFragment_Factory(dagger.MembersInjector<ICSTensioningSuccessFragment> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public ICSTensioningSuccessFragment get() {
        ICSTensioningSuccessFragment instance = new ICSTensioningSuccessFragment();
        membersInjector.injectMembers(instance);
        return instance;
    }
}
