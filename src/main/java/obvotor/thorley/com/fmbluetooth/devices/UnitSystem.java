/*
 * Unit systems that ActionCreator.setUnitSystem sends in a UnitsMessage.
 */
package obvotor.thorley.com.fmbluetooth.devices;

public enum UnitSystem {
    METRIC, UNITS, IMPERIAL
}
