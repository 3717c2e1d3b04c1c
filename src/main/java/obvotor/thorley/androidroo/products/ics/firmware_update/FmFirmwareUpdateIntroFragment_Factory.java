/*
 * Dagger factory that builds a new intro fragment on each get call and runs the supplied members
 * injector on it before returning it.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FmFirmwareUpdateIntroFragment_Factory implements Factory<FmFirmwareUpdateIntroFragment> {

    private final MembersInjector<FmFirmwareUpdateIntroFragment> membersInjector;

    public FmFirmwareUpdateIntroFragment_Factory(MembersInjector<FmFirmwareUpdateIntroFragment> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public FmFirmwareUpdateIntroFragment get() {
        MembersInjector<FmFirmwareUpdateIntroFragment> membersInjector = this.membersInjector;
        FmFirmwareUpdateIntroFragment fragment = new FmFirmwareUpdateIntroFragment();
        // Injection runs after construction, so injected fields are not yet set inside the
        // constructor.
        membersInjector.injectMembers(fragment);
        return fragment;
    }

}
