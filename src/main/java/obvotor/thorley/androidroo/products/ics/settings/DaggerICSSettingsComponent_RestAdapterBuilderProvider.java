/*
 * Provides a retrofit RestAdapter.Builder to the settings component by asking the NetComponent for
 * one on each get().
 */
package obvotor.thorley.androidroo.products.ics.settings;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

class DaggerICSSettingsComponent_RestAdapterBuilderProvider implements Factory<RestAdapter.Builder> {
    final DaggerICSSettingsComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSSettingsComponent_RestAdapterBuilderProvider(DaggerICSSettingsComponent daggerICSSettingsComponent, DaggerICSSettingsComponent.Builder builder) {
        this.builder = builder;
        netComponent = this.builder.netComponent;
    }

    @Override
    public RestAdapter.Builder get() {
        RestAdapter.Builder restAdapterBuilder = netComponent.getRestAdapterBuilder();
        // This factory keeps no instance, so whether callers share a builder depends on the
        // NetComponent; null throws a NullPointerException with the message.
        dagger.internal.Preconditions.checkNotNull(restAdapterBuilder, "Cannot return null from a non-@Nullable component method");
        return restAdapterBuilder;
    }
}
