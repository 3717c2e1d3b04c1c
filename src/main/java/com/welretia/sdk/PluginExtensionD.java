/*
 * Plugin-type interface with no methods of its own, extending SdkPlugin.
 */
package com.welretia.sdk;

public interface PluginExtensionD extends SdkPlugin {
}
