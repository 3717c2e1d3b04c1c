package obvotor.thorley.androidroo.products.ics.tensioning;

import injection.b_2;

/**
 * Returns a new success fragment from each get(), after the members injector has run on it.
 */
public final class ICSTensioningSuccessFragment_Factory implements b_2<ICSTensioningSuccessFragment> {
    private final c.b_2<ICSTensioningSuccessFragment> membersInjector;

    public ICSTensioningSuccessFragment_Factory(c.b_2<ICSTensioningSuccessFragment> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public ICSTensioningSuccessFragment get() {
        ICSTensioningSuccessFragment instance = new ICSTensioningSuccessFragment();
        membersInjector.injectMembers(instance);
        return instance;
    }
}
