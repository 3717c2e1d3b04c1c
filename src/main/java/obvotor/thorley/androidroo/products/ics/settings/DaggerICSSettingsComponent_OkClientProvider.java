/*
 * Supplies the retrofit OkClient to the settings component, forwarding every get() to the
 * NetComponent captured from the builder.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

class DaggerICSSettingsComponent_OkClientProvider implements Factory<OkClient> {
    final DaggerICSSettingsComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSSettingsComponent_OkClientProvider(DaggerICSSettingsComponent daggerICSSettingsComponent, DaggerICSSettingsComponent.Builder builder) {
        this.builder = builder;
        netComponent = this.builder.netComponent;
    }

    @Override
    public OkClient get() {
        OkClient okClient = netComponent.getOkClient();
        // Throws a NullPointerException with this message if the NetComponent yields no client, so
        // get() never returns null.
        dagger.internal.Preconditions.checkNotNull(okClient, "Cannot return null from a non-@Nullable component method");
        return okClient;
    }
}
