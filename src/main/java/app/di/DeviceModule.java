/*
 * Supplies the values that the factories in this package hand out: a fixed product family id
 * string, the DeviceRepository instance returned by getInstance, a new BluetoothDevice2 per call,
 * and that same device typed as BaseFmDevice.
 */
package app.di;

import android.content.Context;

import app.callbacks.events.PayloadEvents;
import app.product.catalog.DeviceRepository;

import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothDevice2;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;

import javax.inject.Named;

public class DeviceModule
{
    /**
     * Passed into every BluetoothDevice2 this module builds, so all of those devices share one
     * PayloadEvents.
     */
    private final PayloadEvents helper;

    public DeviceModule( PayloadEvents helper )
    {
        this.helper = helper;
    }


    @Named ( "device.product_family_id" )
    String provideProductFamilyId()
    {
        return "27";
    }

    DeviceRepository provideManager()
    {
        return DeviceRepository.getInstance ();
    }

    BluetoothDevice2 provideDevice ( Context context, BluetoothHost host )
    {
        return new BluetoothDevice2 ( context, host, helper );
    }

    BaseFmDevice provideBaseDevice ( BluetoothDevice2 device )
    {
        // Returns its argument unchanged; nothing is wrapped or copied.
        return device;
    }
}
