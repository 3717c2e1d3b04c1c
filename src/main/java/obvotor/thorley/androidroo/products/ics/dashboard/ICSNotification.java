/*
 * Wraps a string alert key and derives from it a severity level, a title string resource and a
 * message string resource, each by a switch with a default for keys it does not list. The
 * dashboard fragment reads the key itself, while the notification bar uses all three lookups to
 * draw the notification.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import obvotor.thorley.androidroo.international.R;

public class ICSNotification {
    public enum LEVELS  {
        WARNING,
        ERROR
    };

    /**
     * Each lookup switches on this string, which throws NullPointerException when it is null, so
     * the key must be non-null.
     */
    private String key;


    public ICSNotification(String key) {
        this.key = key;
    }


    /**
     * Five keys count as errors; every other key, including BATTERY_LOW and the child reminders,
     * stays a warning.
     */
    public LEVELS getLevel() {
        LEVELS result = LEVELS.WARNING;

        switch (key) {

            case "CHILD_OUTGROW_ALERT":
            case "LEVEL_COMPROMISED":
            case "TENSION_COMPROMISED":
            case "BATTERY_CRITICAL":
            case "LATCHES_DISCONNECTED":
                result = LEVELS.ERROR;
                break;
        }

        return result;
    }

    public int getTitleResource() {
        // Unlisted keys such as CHILD_ADD_INFO_ALERT get this reminder title, the same one
        // CHILD_CHECK_HARNESS_ALERT and CHILD_UPDATE_INFO_ALERT choose explicitly.
        int result = R.string.child_size_reminder_alert_title;

        switch (key) {
            case "LATCHES_DISCONNECTED":     result = R.string.latches_disconnected_alert_title;          break;
            case "LEVEL_COMPROMISED":        result = R.string.ics_level_compromised_title;               break;
            case "TENSION_COMPROMISED":      result = R.string.ics_tension_compromised_title;             break;
            case "BATTERY_CRITICAL":         result = R.string.battery_level_critical_alert_title;        break;
            case "BATTERY_LOW":              result = R.string.battery_level_low_title;                   break;

            case "CHILD_OUTGROW_ALERT":      result = R.string.child_size_warning_title;                  break;
            case "CHILD_OUTGROW_SOON_ALERT": result = R.string.child_size_notice_alert_title;             break;
            case "CHILD_REMOVE_INSERT_ALERT":result = R.string.child_size_notice_alert_title;             break;
            case "CHILD_CHECK_HARNESS_ALERT":result = R.string.child_size_reminder_alert_title;           break;
            case "CHILD_UPDATE_INFO_ALERT":  result = R.string.child_size_reminder_alert_title;           break;
        }

        return result;
    }

    public int getMessageResource() {
        // Latch, level and tension keys have no case here, so they share this default what-to-do
        // message with any unlisted key.
        int result = R.string.ics_dashboard_what_to_do_alert_message_caps;

        switch (key) {
            case "BATTERY_CRITICAL":         result = R.string.battery_level_replace_now_alert_message_caps; break;
            case "BATTERY_LOW":              result = R.string.battery_level_replace_soon_alert_message_caps;break;
            case "CHILD_CHECK_HARNESS_ALERT":result = R.string.child_size_check_harness_alert_message;       break;
            case "CHILD_UPDATE_INFO_ALERT":  result = R.string.child_size_update_alert_message;              break;
            case "CHILD_OUTGROW_ALERT":      result = R.string.child_size_outgrown_alert_message;            break;
            case "CHILD_OUTGROW_SOON_ALERT": result = R.string.child_size_outgrow_alert_message;             break;
            case "CHILD_REMOVE_INSERT_ALERT":result = R.string.child_size_remove_insert_alert_message;        break;
        }

        return result;
    }


    public String getKey() {
        return key;
    }
}
