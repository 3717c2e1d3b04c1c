/*
 * Hands the product recall component its AppState by forwarding each get() call to the shared
 * NetComponent; nothing is cached here, so repeated calls return whatever that component returns.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import dagger.internal.Factory;

import app.account.AppState;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSProductRecallComponent_AppStateProvider implements Factory<AppState> {
    final DaggerICSProductRecallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSProductRecallComponent_AppStateProvider(DaggerICSProductRecallComponent component, DaggerICSProductRecallComponent.Builder builder) {
        this.builder = builder;
        // Read once at construction, so the builder's NetComponent must already be set by now.
        this.netComponent = this.builder.netComponent;
    }

    @Override
    public AppState get() {
        AppState returnableInstance = this.netComponent.getAppState();
        dagger.internal.Preconditions.checkNotNull(returnableInstance, "Cannot return null from a non-@Nullable component method");
        return returnableInstance;
    }
}
