/*
 * Lends the parent NetComponent's FmRealmAdapter to the guided install entry component and asks
 * the parent afresh on every get.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSEnteringGuidedInstallComponent_RealmAdapterProvider
        implements
        Factory<FmRealmAdapter> {

    final DaggerICSEnteringGuidedInstallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSEnteringGuidedInstallComponent_RealmAdapterProvider(DaggerICSEnteringGuidedInstallComponent component,
            DaggerICSEnteringGuidedInstallComponent.Builder builder) {
        this.builder = builder;
        // Taken once from the builder, so this provider does not see later changes to the
        // builder's NetComponent.
        netComponent = this.builder.netComponent;
    }

    @Override
    public FmRealmAdapter get() {
        FmRealmAdapter adapter = netComponent.getRealmAdapter();
        // A null adapter fails fast with NullPointerException.
        dagger.internal.Preconditions.checkNotNull(
                adapter, "Cannot return null from a non-@Nullable component method");
        return adapter;
    }
}
