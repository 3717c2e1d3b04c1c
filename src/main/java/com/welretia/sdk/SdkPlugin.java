/*
 * Empty base interface that plugin interfaces such as AnalyticsTracker extend.
 */
package com.welretia.sdk;

public interface SdkPlugin {
}
