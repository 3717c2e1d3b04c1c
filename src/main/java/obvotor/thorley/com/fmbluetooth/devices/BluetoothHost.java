/*
 * Marker interface with no members; every device casts its host to FmBluetoothManager before using
 * it.
 */
package obvotor.thorley.com.fmbluetooth.devices;

public interface BluetoothHost {
}
