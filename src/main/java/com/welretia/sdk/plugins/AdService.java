/*
 * Acts as a singleton front for the advertising plugin: init asks PluginManager for a type 7
 * plugin and installs TestAdDialogs when none is registered or it cannot be built. The show
 * methods delegate to the plugin and do nothing until init has run.
 */
package com.welretia.sdk.plugins;

import com.welretia.sdk.InventoryMarker;
import com.welretia.sdk.PluginManager;
import com.welretia.sdk.SdkManager;
import com.welretia.sdk.StartStopListener;
import com.welretia.sdk.sandbox.TestAdDialogs;

public class AdService{

    private static AdService instance;
    private InventoryMarker plugin;

    private AdService() {

    }

    public static AdService getInstance() {
        if (instance == null) {
            instance = new AdService();
        }

        return instance;
    }

    public void init() {
        this.plugin = (InventoryMarker) PluginManager.getInstance().createPlugin(7);

        if (plugin == null) {
            SdkManager.getInstance().getTracker().info("加载默认广告插件: WelretiaDefaultAds");
            plugin = new TestAdDialogs();
        }
    }

    public void showBannerAd() {
        if (plugin == null) return;

        ((TestAdDialogs)plugin).showBannerAd();
    }

    public void showInterstitialAd() {
        if (plugin == null) return;

        ((TestAdDialogs)plugin).showInterstitialAd();
    }

    /**
     * A null callback is logged as an error and no ad is shown.
     */
    public void showRewardedVideoAd(StartStopListener callback) {
        if (plugin == null) return;

        if (callback == null) {
            SdkManager.getInstance().getTracker().error("rewaredVideoAd with null listener");
            return;
        }

        ((TestAdDialogs)plugin).showRewardedVideoAd(callback);
    }
}
