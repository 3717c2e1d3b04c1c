/*
 * Supplies a BluetoothHost by taking an FmBluetoothManager from its provider and passing it
 * through ApplicationModule.provideCommunicationLink. DaggerApplicationComponent gives it the same
 * wrapped manager provider that it keeps, so the host and the manager come from one provider.
 */
package obvotor.thorley.androidroo.core.application;

import dagger.internal.Factory;

import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.FmBluetoothManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFmCommunicationLinkFactory implements Factory<BluetoothHost> {

    private final ApplicationModule module;
    private final Provider<FmBluetoothManager> fmBluetoothManagerProvider;

    public ApplicationModule_ProvideFmCommunicationLinkFactory(ApplicationModule applicationModule, Provider<FmBluetoothManager> provider) {
        this.module = applicationModule;
        this.fmBluetoothManagerProvider = provider;
    }

    public static Factory<BluetoothHost> create(ApplicationModule applicationModule, Provider<FmBluetoothManager> provider) {
        return new ApplicationModule_ProvideFmCommunicationLinkFactory(applicationModule, provider);
    }

    @Override
    public BluetoothHost get() {
        // The manager provider is asked on each get(). The module returns its argument unchanged,
        // so a null manager is caught by the check below.
        BluetoothHost provideCommunicationLink = this.module.provideCommunicationLink(this.fmBluetoothManagerProvider.get());
        dagger.internal.Preconditions.checkNotNull(provideCommunicationLink, "Cannot return null from a non-@Nullable @Provides method");
        return provideCommunicationLink;
    }
}
