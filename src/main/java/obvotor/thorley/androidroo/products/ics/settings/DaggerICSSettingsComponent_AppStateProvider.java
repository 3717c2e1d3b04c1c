/*
 * Supplies AppState to the settings component by forwarding each get() to the NetComponent read
 * from the builder when this factory is built.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import dagger.internal.Factory;

import app.account.AppState;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSSettingsComponent_AppStateProvider implements Factory<AppState> {
    final DaggerICSSettingsComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSSettingsComponent_AppStateProvider(DaggerICSSettingsComponent daggerICSSettingsComponent, DaggerICSSettingsComponent.Builder builder) {
        this.builder = builder;
        netComponent = this.builder.netComponent;
    }

    @Override
    public AppState get() {
        AppState appState = netComponent.getAppState();
        // A null AppState throws a NullPointerException with this message rather than being
        // injected.
        dagger.internal.Preconditions.checkNotNull(appState, "Cannot return null from a non-@Nullable component method");
        return appState;
    }
}
