/*
 * Forwards requests for an Android Context from the product recall component to the NetComponent,
 * checking that the result is non-null each time.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import android.content.Context;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSProductRecallComponent_ContextProvider implements Factory<Context> {
    final DaggerICSProductRecallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSProductRecallComponent_ContextProvider(DaggerICSProductRecallComponent component, DaggerICSProductRecallComponent.Builder builder) {
        this.builder = builder;
        this.netComponent = this.builder.netComponent;
    }

    @Override
    public Context get() {
        Context returnableInstance = this.netComponent.getContext();
        // If getContext() returns null, this throws a NullPointerException with the message
        // instead of returning it.
        dagger.internal.Preconditions.checkNotNull(returnableInstance, "Cannot return null from a non-@Nullable component method");
        return returnableInstance;
    }
}
