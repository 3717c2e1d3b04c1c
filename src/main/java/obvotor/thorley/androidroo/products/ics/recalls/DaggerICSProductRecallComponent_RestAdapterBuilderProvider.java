/*
 * Provides a retrofit RestAdapter.Builder to the product recall component by asking the
 * NetComponent for one on every get() call.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

import retrofit.RestAdapter;

class DaggerICSProductRecallComponent_RestAdapterBuilderProvider implements Factory<RestAdapter.Builder> {
    final DaggerICSProductRecallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSProductRecallComponent_RestAdapterBuilderProvider(DaggerICSProductRecallComponent component, DaggerICSProductRecallComponent.Builder builder) {
        this.builder = builder;
        this.netComponent = this.builder.netComponent;
    }

    @Override
    public RestAdapter.Builder get() {
        RestAdapter.Builder returnableInstance = this.netComponent.getRestAdapterBuilder();
        // Whether callers share one builder instance depends on the NetComponent; this factory
        // only rejects null, throwing a NullPointerException with the message.
        dagger.internal.Preconditions.checkNotNull(returnableInstance, "Cannot return null from a non-@Nullable component method");
        return returnableInstance;
    }
}
