/*
 * Makes the parent NetComponent's ICSEventCodesMap injectable in the guided install entry
 * component; each get delegates to the parent and null-checks the answer.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;

class DaggerICSEnteringGuidedInstallComponent_EventCodesMapProvider
        implements
        Factory<ICSEventCodesMap> {

    final DaggerICSEnteringGuidedInstallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSEnteringGuidedInstallComponent_EventCodesMapProvider(DaggerICSEnteringGuidedInstallComponent component,
            DaggerICSEnteringGuidedInstallComponent.Builder builder) {
        this.builder = builder;
        // Captured at construction, so the builder needs its NetComponent before the component
        // creates this provider.
        netComponent = this.builder.netComponent;
    }

    @Override
    public ICSEventCodesMap get() {
        ICSEventCodesMap map = netComponent.getEventCodesMap();
        // A null map becomes a NullPointerException and is never injected.
        dagger.internal.Preconditions.checkNotNull(
                map, "Cannot return null from a non-@Nullable component method");
        return map;
    }
}
