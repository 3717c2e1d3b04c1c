/*
 * Provides the parent NetComponent's AppState to the guided install entry component and
 * null-checks it on each request.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

import app.account.AppState;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSEnteringGuidedInstallComponent_PacketHandlerProvider
        implements
        Factory<AppState> {

    final DaggerICSEnteringGuidedInstallComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSEnteringGuidedInstallComponent_PacketHandlerProvider(DaggerICSEnteringGuidedInstallComponent component,
            DaggerICSEnteringGuidedInstallComponent.Builder builder) {
        this.builder = builder;
        // Copied from the builder at construction; if the builder has no NetComponent, this stays
        // null and get would then fail.
        netComponent = this.builder.netComponent;
    }

    @Override
    public AppState get() {
        AppState appState = netComponent.getAppState();
        // The check stops a null AppState from being injected.
        dagger.internal.Preconditions.checkNotNull(
                appState, "Cannot return null from a non-@Nullable component method");
        return appState;
    }
}
