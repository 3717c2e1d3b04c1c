package com.welretia.sdk.server;

import com.welretia.sdk.SdkManager;
import com.welretia.sdk.permission.AppInfoHelper;

public class ServerUtils {
    /**
     * The id the billing server files this device's orders under.
     */
    public static String getDeviceId() {
        return AppInfoHelper.getAppInfo(SdkManager.getInstance().getActivity());
    }

    /**
     * The extension a payment carries when the game gives none: the paying device's id.
     */
    public static String getPayExtra() {
        return getDeviceId();
    }
}
