/*
 * Dagger Factory enum singleton: instance() always returns INSTANCE, and each get() builds a new
 * FmBluetoothManager.
 */
package obvotor.thorley.com.fmbluetooth.devices;

import dagger.internal.Factory;

public enum FmBluetoothManagerFactory implements Factory {
    INSTANCE;

    public static Factory<FmBluetoothManager> instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new FmBluetoothManager();
    }
}
