/*
 * Static helpers for product names and dates. Two checks test whether a name is a localized
 * default name followed by a space and a number. Three date helpers format and parse with patterns
 * supplied by the caller. Each call builds its own SimpleDateFormat with the default locale and
 * time zone, so no formatter is shared. Failures are absorbed: convertDateFormat yields null and
 * parseDate yields the current time.
 */
package app.product.catalog;

import android.content.Context;

import org.apache.commons.lang3.StringUtils;
import obvotor.thorley.androidroo.international.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * Checks whether the name is the default MamaRoo name followed by a space and a number.
     */
    public static Boolean isDefaultMamaRooName(String mamaRooName,
            Context context) {
        // String.matches must match the whole string. With a default name "Roo", the input "Roo 3"
        // passes, while "Roo" or "Roo 3b" fail. The name must not be null.
        return mamaRooName.matches("^"
                + context.getString(R.string.default_mamaroo_name) + " \\d+");
    }

    /**
     * Checks whether the name is the default Sleep MamaRoo name followed by a space and a number.
     */
    public static Boolean isDefaultSleepMamaRooName(String mamaRooName,
            Context context) {
        return mamaRooName.matches("^"
                + context.getString(R.string.default_sleep_mamaroo_name)
                + " \\d+");
    }

    public static String formatTimestamp(long timestamp, String dateFormat) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);
        // DateFormat.format(Object) takes the boxed long as epoch milliseconds. For example,
        // pattern "HH:mm" with 90000 gives "00:01" when the default zone is UTC.
        return dateFormatter.format(timestamp);
    }

    public static String convertDateFormat(String dateString,
            String fromDateFormat, String toDateFormat) {
        String result = null;

        // Null or empty input skips parsing and returns null. Whitespace-only input is still
        // parsed, fails, and also ends as null.
        if (dateString != null && !dateString.isEmpty()) {

            SimpleDateFormat desiredFormat = new SimpleDateFormat(toDateFormat);
            Date date = null;

            try {
                SimpleDateFormat requestDateFormat = new SimpleDateFormat(
                        fromDateFormat);
                // parse(String) succeeds when a leading part of the text matches, so trailing
                // characters are ignored. On ParseException the date stays null and the result is
                // null.
                date = requestDateFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (date != null) {
                result = desiredFormat.format(date);
            }
        }

        return result;
    }

    public static Date parseDate(String date, String dateFormat) {
        // Blank or null input returns the current time, and so does a parse failure, so callers
        // cannot tell either case from a real present-time value.
        if (isBlank(date)) {
            return new Date();
        }

        try {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            return formatter.parse(date);

        } catch (ParseException pe) {
            String message = "Failed to parse date string: " + date;
            return new Date();
        }
    }

    public static boolean isBlank(String string) {
        // Whitespace-only strings count as blank: "  " gives true.
        return string == null || StringUtils.isBlank(string);
    }

}
