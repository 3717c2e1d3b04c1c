/*
 * Acts as a singleton that forwards analytics calls to the type 5 tracker plugin. Unlike the other
 * services it has no default: when PluginManager returns null, plugin stays null and every report
 * method becomes a no-op.
 */
package com.welretia.sdk.plugins;

import com.welretia.sdk.AnalyticsTracker;
import com.welretia.sdk.PluginManager;

public class PurchaseReporter{

    private static PurchaseReporter instance;
    private AnalyticsTracker plugin;

    private PurchaseReporter() {

    }

    public static PurchaseReporter getInstance() {
        if (instance == null) {
            instance = new PurchaseReporter();
        }

        return instance;
    }

    public void init() {
        this.plugin = (AnalyticsTracker) PluginManager.getInstance().createPlugin(5);
    }

    public void reportEvent(String eventName, String json) {
        if (plugin == null) return;

        plugin.trackEvent(eventName, json);
    }

    /**
     * Sends the channel as the event name and the userId as the payload through trackEvent.
     */
    public void reportLogin(String channel, String userId) {
        if (plugin == null) return;

        plugin.trackEvent(channel, userId);
    }

    public void reportValue(String eventName, String extraKey, double extraValue) {
        if (plugin == null) return;

        plugin.trackValue(eventName, extraKey, extraValue);
    }

    public void reportRevenue(String orderId, String productId, double price) {
        if (plugin == null) return;

        plugin.trackRevenue(orderId, productId, price);
    }
}
