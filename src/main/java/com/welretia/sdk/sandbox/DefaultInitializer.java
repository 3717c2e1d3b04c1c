/*
 * Building this extension only asks the SDK manager for its current activity.
 */
package com.welretia.sdk.sandbox;

import com.welretia.sdk.PluginExtensionD;
import com.welretia.sdk.SdkManager;

public class DefaultInitializer implements PluginExtensionD {
    public DefaultInitializer() {
        SdkManager.getInstance().getActivity();
    }
}
