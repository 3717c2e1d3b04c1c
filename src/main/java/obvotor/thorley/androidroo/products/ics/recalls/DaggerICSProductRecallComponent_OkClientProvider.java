/*
 * Supplies the retrofit OkClient for the product recall component by delegating each get() to the
 * NetComponent captured from the builder at construction time.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.client.OkClient;

class DaggerICSProductRecallComponent_OkClientProvider implements Factory<OkClient> {
    final DaggerICSProductRecallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSProductRecallComponent_OkClientProvider(DaggerICSProductRecallComponent component, DaggerICSProductRecallComponent.Builder builder) {
        this.builder = builder;
        this.netComponent = this.builder.netComponent;
    }

    @Override
    public OkClient get() {
        OkClient returnableInstance = this.netComponent.getOkClient();
        // Throws a NullPointerException with this message when the NetComponent returns no client.
        dagger.internal.Preconditions.checkNotNull(returnableInstance, "Cannot return null from a non-@Nullable component method");
        return returnableInstance;
    }
}
