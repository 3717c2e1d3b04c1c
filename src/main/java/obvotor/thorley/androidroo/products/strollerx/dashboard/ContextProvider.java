package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.content.Context;

import obvotor.thorley.androidroo.http.modules.NetComponent;

/**
 * Hands out the Context that NetComponent returns, querying it on each get.
 */
class ContextProvider implements c.c.b_2 {
    final DaggerDashboardComponent.Builder builder;
    private final NetComponent netComponent;

    @Override
    public Object get() {
        Context context = this.netComponent.getContext();
        android.support.v4.app.b_2.a((Object) context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

    ContextProvider(DaggerDashboardComponent component, DaggerDashboardComponent.Builder builder) {
        this.builder = builder;
        // Captured at construction, so netComponent has to be set before build is called.
        this.netComponent = builder.netComponent;
    }
}
