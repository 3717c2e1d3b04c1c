package com.welretia.sdk.sandbox;

import com.welretia.sdk.InitPlugin;
import com.welretia.sdk.SdkManager;

/**
 * The constructor only reads the SDK activity and keeps no state.
 */
public class DefaultInitializer implements InitPlugin {
    public DefaultInitializer() {
        SdkManager.getInstance().getActivity();
    }
}
