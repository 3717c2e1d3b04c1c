/*
 * Receives a new ICSDashboardStates value through its single setState callback.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

public interface ICSStateListener {

    void setState(ICSDashboardStates s);
}
