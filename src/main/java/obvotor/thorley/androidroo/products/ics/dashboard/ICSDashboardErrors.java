/*
 * Enumerates dashboard error states, with NO_ERROR as the first constant.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

public enum  ICSDashboardErrors {
    NO_ERROR,
    CHILD_OUTGROW_ERROR,
    LATCH_ERROR,
    TENSION_ERROR,
    LEVEL_ERROR,
    CARRIER_ERROR,
    BATTERY_ERROR
}
