/*
 * Plugin contract for analytics. It records plain events by category and action, and revenue or
 * other numeric amounts as doubles.
 */
package com.welretia.sdk;

public interface AnalyticsTracker extends SdkPlugin {
   void trackEvent(String category, String action);

   void trackRevenue(String category, String action, double value);

   void trackValue(String category, String action, double value);
}
