/*
 * Supplies the car seat's device objects: a ControlDevice built from a context, a Bluetooth host
 * and the stored BluetoothCommands, also exposed as a BaseFmDevice.
 */
package obvotor.thorley.androidroo.products.ics;

import android.content.Context;

import app.callbacks.BluetoothCommands;

import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;
import obvotor.thorley.com.fmbluetooth.devices.BluetoothHost;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;

import javax.inject.Named;

/**
 * Module for the car seat
 */
public class InfantCarSeatModule {

    /**
     * Passed into every ControlDevice this module makes.
     */
    private final BluetoothCommands apiClient;

    public InfantCarSeatModule(final BluetoothCommands apiClient) {
        this.apiClient = apiClient;
    }

    @Named("device.product_family_id")
    String productFamilyId() {
        return "16";
    }

    ControlDevice provideICSDeviceInteractor(final Context context, final BluetoothHost device) {
        return new ControlDevice(context, device, apiClient);
    }

    /**
     * Returns the same object, typed only as its base.
     */
    BaseFmDevice bindFmDeviceInteractor(final ControlDevice interactor) {
        return interactor;
    }
}
