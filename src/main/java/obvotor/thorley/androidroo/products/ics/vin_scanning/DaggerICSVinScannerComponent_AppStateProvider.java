/*
 * A Dagger factory that hands out the AppState held by the NetComponent given to the scanner
 * component's builder, and checks that it is not null.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import dagger.internal.Factory;

import app.account.AppState;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSVinScannerComponent_AppStateProvider implements Factory<AppState> {
    final DaggerICSVinScannerComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSVinScannerComponent_AppStateProvider(DaggerICSVinScannerComponent component, DaggerICSVinScannerComponent.Builder builder) {
        this.builder = builder;
        // Read once, at construction. A NetComponent set on the builder later is never seen by
        // this factory.
        this.netComponent = builder.netComponent;
    }

    /**
     * AppState comes from NetComponent on every call. Any sharing of one instance is decided by
     * NetComponent.
     */
    @Override
    public AppState get() {
        AppState appState = netComponent.getAppState();
        // A null AppState stops here with a NullPointerException carrying this message.
        dagger.internal.Preconditions.checkNotNull(appState, "Cannot return null from a non-@Nullable component method");
        return appState;
    }
}
