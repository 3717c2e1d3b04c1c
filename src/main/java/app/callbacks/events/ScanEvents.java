/*
 * Receives scan matches by primary or secondary filter, the end of a scan, and the inherited
 * service callbacks.
 */
package app.callbacks.events;

public interface ScanEvents extends ServiceCallbacks {
    void onPrimaryFilterMatch(String mac, String name, int rssi, String filter);
    void onSecondaryFilterMatch(String mac, String name, int rssi, String filter);
    @Override
    void onConnected();
    void onStopped();
}
