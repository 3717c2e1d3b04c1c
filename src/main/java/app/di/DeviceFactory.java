/*
 * Dagger factory for BluetoothDevice2. Each get() asks both providers for a Context and a
 * BluetoothHost and hands them to DeviceModule.provideDevice, which builds a new device, so every
 * get() call returns a different device object. A null result fails the checkNotNull call with its
 * message. create gives the same object as the constructor, under the generic Factory type.
 */
package app.di;

import android.content.Context;

import obvotor.thorley.com.fmbluetooth.devices.BluetoothDevice2;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DeviceFactory implements dagger.internal.Factory
{
    private final DeviceModule module;
    private final Provider <Context> contextProvider;
    private final Provider <BluetoothHost> configProvider;


    public DeviceFactory( DeviceModule module, Provider <Context> contextProvider, Provider <BluetoothHost>
            configProvider )
    {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get()
    {
        // Both providers are asked on every call, so whatever they return at that moment goes into
        // the new device.
        BluetoothDevice2 _ret = module.provideDevice( contextProvider.get(), configProvider.get() );
        dagger.internal.Preconditions.checkNotNull( _ret, "Cannot return null from a non-@Nullable @Provides method" );
        return _ret;
    }

    /**
     * Static entry point with the same effect as the constructor, but typed as dagger.internal.Factory of
     * BluetoothDevice2.
     */
    public static dagger.internal.Factory <BluetoothDevice2> create( DeviceModule module, Provider <Context>
            contextProvider, Provider <BluetoothHost> configProvider )
    {
        return new DeviceFactory( module, contextProvider, configProvider );
    }
}
