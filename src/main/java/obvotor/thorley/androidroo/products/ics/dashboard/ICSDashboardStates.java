/*
 * Four display states; the dashboard views recolour by state, and DISABLED hides the title.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

public enum ICSDashboardStates {
    NORMAL,
    WARNING,
    ERROR,
    DISABLED
}
