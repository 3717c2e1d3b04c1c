package obvotor.thorley.androidroo.products.ics.tensioning;

import injection.b_2;

/**
 * Creates a new fragment on every get() and runs the members injector on it before returning it.
 */
public final class ICSTensioningProgressFragment_Factory implements b_2<ICSTensioningProgressFragment> {
    private final c.b_2<ICSTensioningProgressFragment> membersInjector;

    public ICSTensioningProgressFragment_Factory(c.b_2<ICSTensioningProgressFragment> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public ICSTensioningProgressFragment get() {
        ICSTensioningProgressFragment instance = new ICSTensioningProgressFragment();
        membersInjector.injectMembers(instance);
        return instance;
    }
}
