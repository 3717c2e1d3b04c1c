/*
 * Provides the FmRealmAdapter for the settings component; each get() asks the NetComponent again,
 * so which instance is returned is decided there.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import dagger.internal.Factory;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.http.modules.NetComponent;

class DaggerICSSettingsComponent_RealmAdapterProvider implements Factory<FmRealmAdapter> {
    final DaggerICSSettingsComponent.Builder builder;
    private final NetComponent netComponent;

    DaggerICSSettingsComponent_RealmAdapterProvider(DaggerICSSettingsComponent daggerICSSettingsComponent, DaggerICSSettingsComponent.Builder builder) {
        this.builder = builder;
        // Captured at construction, so the builder's NetComponent must be set first.
        netComponent = this.builder.netComponent;
    }

    @Override
    public FmRealmAdapter get() {
        FmRealmAdapter realmAdapter = netComponent.getRealmAdapter();
        // A null adapter stops here with a NullPointerException carrying the message.
        dagger.internal.Preconditions.checkNotNull(realmAdapter, "Cannot return null from a non-@Nullable component method");
        return realmAdapter;
    }
}
