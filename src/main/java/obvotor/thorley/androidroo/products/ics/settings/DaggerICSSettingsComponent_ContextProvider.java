/*
 * Forwards Context requests from the settings component to the NetComponent and refuses a null
 * result.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import android.content.Context;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSSettingsComponent_ContextProvider implements Factory<Context> {
    final DaggerICSSettingsComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSSettingsComponent_ContextProvider(DaggerICSSettingsComponent daggerICSSettingsComponent, DaggerICSSettingsComponent.Builder builder) {
        this.builder = builder;
        // Read from the builder once, so the builder must already hold its NetComponent.
        netComponent = this.builder.netComponent;
    }

    @Override
    public Context get() {
        Context context = netComponent.getContext();
        // The cast to Object does not change the check: a null Context still throws a
        // NullPointerException with the message.
        dagger.internal.Preconditions.checkNotNull((Object) context, "Cannot return null from a non-@Nullable component method");
        return context;
    }
}
