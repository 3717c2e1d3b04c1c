/*
 * Exposes the Context held by the NetComponent to the dashboard graph. The component is copied
 * from the builder once, in the constructor, so build() must already have confirmed it is set.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.content.Context;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class ContextProvider implements dagger.internal.Factory {
    final DaggerDashboardComponent.Builder builder;
    private final NetComponent netComponent;

    @Override
    public Object get() {
        // Looked up on every get(); nothing is stored between calls.
        Context context = this.netComponent.getContext();
        dagger.internal.Preconditions.checkNotNull((Object) context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

    ContextProvider(DaggerDashboardComponent component, DaggerDashboardComponent.Builder builder) {
        this.builder = builder;
        this.netComponent = builder.netComponent;
    }
}
