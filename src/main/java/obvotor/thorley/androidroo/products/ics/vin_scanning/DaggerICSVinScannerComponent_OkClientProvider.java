/*
 * A Dagger factory that obtains the OkClient from the NetComponent captured from the scanner
 * component's builder.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

class DaggerICSVinScannerComponent_OkClientProvider implements Factory<OkClient> {
    final DaggerICSVinScannerComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSVinScannerComponent_OkClientProvider(DaggerICSVinScannerComponent component, DaggerICSVinScannerComponent.Builder builder) {
        this.builder = builder;
        // Read once. A null here is only noticed on the first get(), as a NullPointerException.
        this.netComponent = builder.netComponent;
    }

    /**
     * Asks NetComponent on every call. Whether the OkClient is shared is decided there, not here.
     */
    @Override
    public OkClient get() {
        OkClient client = netComponent.getOkClient();
        // Rejects a null client with a NullPointerException carrying this message.
        dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable component method");
        return client;
    }
}
