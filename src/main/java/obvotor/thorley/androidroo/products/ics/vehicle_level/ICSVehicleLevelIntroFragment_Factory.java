/*
 * Creates intro fragments for Dagger: each get() builds a new fragment and runs the stored members
 * injector on it before returning it, so every call yields a separate, already injected instance.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ICSVehicleLevelIntroFragment_Factory implements Factory<ICSVehicleLevelIntroFragment> {

    private final MembersInjector<ICSVehicleLevelIntroFragment> injector;

    public ICSVehicleLevelIntroFragment_Factory(MembersInjector<ICSVehicleLevelIntroFragment> injector) {
        this.injector = injector;
    }

    @Override
    public ICSVehicleLevelIntroFragment get() {
        ICSVehicleLevelIntroFragment instance = new ICSVehicleLevelIntroFragment();
        injector.injectMembers(instance);
        return instance;
    }
}
