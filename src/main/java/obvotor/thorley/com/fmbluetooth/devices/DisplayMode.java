/*
 * Display choices that ActionCreator.setDisplayMode sends in a ModeSettingMessage.
 */
package obvotor.thorley.com.fmbluetooth.devices;

public enum DisplayMode {
    ODO, TIME, BOTH
}
