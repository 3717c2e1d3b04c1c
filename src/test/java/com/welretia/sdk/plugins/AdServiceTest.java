/*
 * Checks AdService's test ads after init: each kind shows a dialog with a fixed title. For the
 * rewarded video, a listener records its start and stop calls. Pressing the negative or the
 * positive button shows which choice also ends in stop.
 */
package com.welretia.sdk.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;

import com.welretia.sdk.SdkTestBase;
import com.welretia.sdk.StartStopListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AdServiceTest extends SdkTestBase {
    @Test
    public void bannerAndInterstitialShowTheirTestAds() {
        init();
        AdService.getInstance().showBannerAd();
        assertNotNull(dialog("BannerAd Test"));
        AdService.getInstance().showInterstitialAd();
        assertNotNull(dialog("InterstitialAd Test"));
    }

    @Test
    public void rewardedVideoStopsOnlyWhenWatchedToTheEnd() {
        init();
        final List<String> heard = new ArrayList<>();
        StartStopListener listener = new StartStopListener() {
            @Override
            public void start() {
                heard.add("start");
            }

            @Override
            public void stop() {
                heard.add("stop");
            }
        };
        AdService.getInstance().showRewardedVideoAd(listener);
        click("VideoAd Test", AlertDialog.BUTTON_NEGATIVE);
        // The negative button brings start but no stop.
        assertEquals(Arrays.asList("start"), heard);
        AdService.getInstance().showRewardedVideoAd(listener);
        click("VideoAd Test", AlertDialog.BUTTON_POSITIVE);
        // A second showing adds another start, and the positive button then adds the stop.
        assertEquals(Arrays.asList("start", "start", "stop"), heard);
    }
}
