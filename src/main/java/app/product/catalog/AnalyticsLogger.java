/*
 * Assembles the text of analytics calls for session, event and timed-event logging. Each method
 * builds that text from its arguments and returns nothing. One shared instance comes from
 * getInstance, and its methods may be called in any order. logEventWithParams first folds its
 * variadic arguments into key/value pairs and then delegates to logEventWithMap.
 */
package app.product.catalog;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics stub: each method only builds a description of the analytics call.
 */
public class AnalyticsLogger {
    /**
     * Stays null until the first getInstance call, which creates the one instance that every later
     * call returns.
     */
    private static AnalyticsLogger instance = null;

    /**
     * Get singleton instance.
     * 
     * @return the instance
     */
    public static AnalyticsLogger getInstance() {
        if (instance == null) {
            instance = new AnalyticsLogger();
        }
        return instance;
    }

    /**
     * The context must not be null, because its toString() result is put into the built text.
     */
    public void logEndSession(Context context) {
        new StringBuilder("FlurryAgent.onEndSession(").append(context.toString()).append(", FOUR_MOMS_FLURRY_KEY ")
                .append(");").toString();
    }

    public void logStartSession(Context context, String appVersion) {
        String versionName = "FlurryAgent.setVersionName(" + appVersion + ");";
        String startSession = "FlurryAgent.onStartSession(" + context.toString() + ", FOUR_MOMS_FLURRY_KEY "
                + ");";
    }

    public void logEndTimedEvent(String eventName) {
        String endEvent = "FlurryAgent.onEndTimedEvent(" + eventName + ");";
    }

    public void logEndTimedEventWithMap(String eventName) {
        String endEvent = "FlurryAgent.onEndTimedEvent(" + eventName + ", map);";
    }

    public void logEvent(String eventName) {
        String event = "FlurryAgent.logEvent(" + eventName + ");";
    }

    public void logEventWithMap(String eventName) {
        String event = "FlurryAgent.logEvent(" + eventName + ",map);";
    }

    public void logTimedEvent(String eventName) {
        String timedEvent = "FlurryAgent.logEvent(" + eventName + ", true);";
    }

    /**
     * Params are read as alternating key and value, and the bound length - 1 drops an unpaired
     * last element. For example, ("screen", "home", "extra") gives {screen=home}. A repeated key
     * keeps its later value. Only the event name is handed on to logEventWithMap.
     */
    public void logEventWithParams(String eventName, String... params) {
        Map<String, String> eventParams = new HashMap<String, String>();

        for (int i = 0; i < params.length - 1; i+=2) {
            eventParams.put(params[i], params[i + 1]);
        }

        logEventWithMap(eventName);
    }
}
