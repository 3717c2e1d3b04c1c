/*
 * Acts as a singleton front for the type 1 user plugin. init falls back to TestUserDialogs when
 * PluginManager returns none and then itself tells SdkManager that the channel is initialised.
 * login and exit delegate to the plugin and only log when it is absent; onChannelInitialized
 * starts the login flow.
 */
package com.welretia.sdk.plugins;

import com.welretia.sdk.PluginManager;
import com.welretia.sdk.SdkManager;
import com.welretia.sdk.PluginExtensionA;
import com.welretia.sdk.sandbox.TestUserDialogs;

public class UserService {
    private static UserService instance;
    private PluginExtensionA plugin;

    private UserService() {

    }

    public static UserService getInstance() {
        if (instance == null) {
            // This debug line is logged only on the first call, when the instance is created.
            SdkManager.getInstance().getTracker().debug("new WelretiaUser()");
            instance = new UserService();
        }

        return instance;
    }

    /**
     * Before init this logs on every login or exit call, since plugin is still null.
     */
    private boolean isPluginMissing() {
        if (plugin == null) {
            // 没有找到用户插件
            SdkManager.getInstance().getTracker().debug("userPlugin not existed");
            return true;
        }
        return false;
    }

    public void init() {
        this.plugin = (PluginExtensionA) PluginManager.getInstance().createPlugin(1);

        if (plugin == null) {
            // 找不到用户插件
            SdkManager.getInstance().getTracker().info("加载默认用户插件: WelretiaDefaultUser");
            plugin = new TestUserDialogs(SdkManager.getInstance().getActivity());
            // Only the fallback path calls onChannelInitialized2 here; a plugin created by
            // PluginManager does not trigger it in this method.
            SdkManager.getInstance().onChannelInitialized2();
        }

        SdkManager.getInstance().getTracker().info("after WelretiaUser.init(), this instance is " + this + ", userPlugin is " + plugin);
    }

    /**
     * The channel is ready, so the login starts.
     */
    public void onChannelInitialized() {
        login();
    }

    public void login() {
        SdkManager.getInstance().getTracker().debug("WelretiaUser.login invoked");
        if (isPluginMissing()) return;
        ((TestUserDialogs)plugin).showInitializeDialog();
    }

    public void exit() {
        SdkManager.getInstance().getTracker().debug("WelretiaUser.exit invoked");
        if (isPluginMissing()) return;
        ((TestUserDialogs)plugin).showExitDialog();
    }
}
