/*
 * Hands the parent NetComponent's RestAdapter.Builder to the guided install entry component;
 * whether callers share one builder depends on what the parent returns.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

class DaggerICSEnteringGuidedInstallComponent_RestAdapterBuilderProvider
        implements
        Factory<RestAdapter.Builder> {

    final DaggerICSEnteringGuidedInstallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSEnteringGuidedInstallComponent_RestAdapterBuilderProvider(DaggerICSEnteringGuidedInstallComponent component,
            DaggerICSEnteringGuidedInstallComponent.Builder builder) {
        this.builder = builder;
        // Captures the parent once, at construction, from the supplied builder.
        netComponent = this.builder.netComponent;
    }

    @Override
    public RestAdapter.Builder get() {
        RestAdapter.Builder restAdapterBuilder = netComponent.getRestAdapterBuilder();
        // A null from the parent becomes a NullPointerException with the message below, so
        // injection stops at the source.
        dagger.internal.Preconditions.checkNotNull(
                restAdapterBuilder,
                "Cannot return null from a non-@Nullable component method");
        return restAdapterBuilder;
    }
}
