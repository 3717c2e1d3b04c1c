/*
 * Acts as a singleton that, on init, obtains the type 9 payment plugin from PluginManager, logging
 * and substituting a DefaultInitializer when none is registered or it cannot be built.
 */
package com.welretia.sdk.plugins;

import com.welretia.sdk.PluginExtensionD;
import com.welretia.sdk.PluginManager;
import com.welretia.sdk.SdkManager;
import com.welretia.sdk.sandbox.DefaultInitializer;

public class PayService{
    private static PayService instance;
    private PluginExtensionD plugin;

    private PayService() {

    }

    public static PayService getInstance() {
        if (instance == null) {
            instance = new PayService();
        }

        return instance;
    }

    /**
     * Calling init again builds a new plugin instance that replaces the previous one.
     */
    public void init() {
        this.plugin = (PluginExtensionD) PluginManager.getInstance().createPlugin(9);

        if (plugin == null) {
            SdkManager.getInstance().getTracker().info("加载默认支付插件: WelretiaDefaultPay");
            plugin = new DefaultInitializer();
        }
    }
}
