/*
 * Dagger factory whose get() takes a BluetoothDevice2 from its provider and passes it to
 * DeviceModule.provideBaseDevice. That method returns the same device, typed as BaseFmDevice.
 */
package app.di;

import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothDevice2;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseDeviceFactory implements dagger.internal.Factory
{
    private final DeviceModule module;
    private final Provider <BluetoothDevice2> deviceProvider;

    public BaseDeviceFactory( DeviceModule module, Provider <BluetoothDevice2> deviceProvider )
    {
        this.module = module;
        this.deviceProvider = deviceProvider;
    }

    @Override
    public Object get()
    {
        BaseFmDevice _ret = module.provideBaseDevice( deviceProvider.get() );
        // A null from the module fails here with this message instead of reaching the caller.
        dagger.internal.Preconditions.checkNotNull( _ret, "Cannot return null from a non-@Nullable @Provides method" );
        return _ret;
    }
}
