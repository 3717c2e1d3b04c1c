/*
 * Pending dashboard warnings; NO_WARNING is the default, meaning none.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

public enum ICSDashboardWarnings {
    NO_WARNING,
    CHILD_HARNESS_ADJUST_WARNING,
    CHILD_ADD_WARNING,
    CHILD_UPDATE_WARNING,
    BATTERY_WARNING,
}
