/*
 * Forwards the parent NetComponent's Retrofit OkClient into the guided install entry component on
 * every get call.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

class DaggerICSEnteringGuidedInstallComponent_OkClientProvider
        implements
        Factory<OkClient> {

    final DaggerICSEnteringGuidedInstallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSEnteringGuidedInstallComponent_OkClientProvider(DaggerICSEnteringGuidedInstallComponent component,
            DaggerICSEnteringGuidedInstallComponent.Builder builder) {
        this.builder = builder;
        // The builder must already carry the NetComponent; get later consults only this copied
        // reference.
        netComponent = this.builder.netComponent;
    }

    @Override
    public OkClient get() {
        OkClient client = netComponent.getOkClient();
        // A null client raises NullPointerException.
        dagger.internal.Preconditions.checkNotNull(
                client, "Cannot return null from a non-@Nullable component method");
        return client;
    }
}
