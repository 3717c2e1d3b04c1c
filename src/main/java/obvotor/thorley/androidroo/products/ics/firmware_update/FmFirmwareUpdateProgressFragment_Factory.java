/*
 * Dagger factory producing a new progress fragment on each get call, so callers never share an
 * instance. Each fragment goes through the members injector before it is returned.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FmFirmwareUpdateProgressFragment_Factory implements Factory<FmFirmwareUpdateProgressFragment> {

    private final MembersInjector<FmFirmwareUpdateProgressFragment> membersInjector;

    public FmFirmwareUpdateProgressFragment_Factory(MembersInjector<FmFirmwareUpdateProgressFragment> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public FmFirmwareUpdateProgressFragment get() {
        MembersInjector<FmFirmwareUpdateProgressFragment> membersInjector = this.membersInjector;
        // Built with new, and the injector fills its members afterwards.
        FmFirmwareUpdateProgressFragment fragment = new FmFirmwareUpdateProgressFragment();
        membersInjector.injectMembers(fragment);
        return fragment;
    }

}
