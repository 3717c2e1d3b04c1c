/*
 * Dagger factory that creates a new press-button fragment on every get call, then applies the
 * members injector before handing it back.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FmFirmwareUpdatePressButtonFragment_Factory implements Factory<FmFirmwareUpdatePressButtonFragment> {

    private final MembersInjector<FmFirmwareUpdatePressButtonFragment> membersInjector;

    public FmFirmwareUpdatePressButtonFragment_Factory(MembersInjector<FmFirmwareUpdatePressButtonFragment> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public FmFirmwareUpdatePressButtonFragment get() {
        // Copied into a local; since the field is final, both always refer to the same injector.
        MembersInjector<FmFirmwareUpdatePressButtonFragment> membersInjector = this.membersInjector;
        FmFirmwareUpdatePressButtonFragment fragment = new FmFirmwareUpdatePressButtonFragment();
        membersInjector.injectMembers(fragment);
        return fragment;
    }

}
