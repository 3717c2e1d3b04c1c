/*
 * Stands in for banner, rewarded video and interstitial ads by showing alert dialogs instead of
 * ads. Each method logs its call, then posts the dialog to the main thread, where Android requires
 * dialogs to be built and shown. Only the rewarded video drives a callback: it calls start on the
 * listener before the dialog appears and calls stop only when the user picks completed.
 */
package com.welretia.sdk.sandbox;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.welretia.sdk.InventoryMarker;
import com.welretia.sdk.SdkManager;
import com.welretia.sdk.StartStopListener;

public class TestAdDialogs implements InventoryMarker {
    /**
     * Read once when the object is built, so a later change of activity in the SDK manager is not
     * seen by these dialogs.
     */
    private Activity activity = SdkManager.getInstance().getActivity();

    public TestAdDialogs() {
    }

    public void showBannerAd() {
        SdkManager.getInstance().getTracker().info(TestAdDialogs.class.getSimpleName() + ".bannerAd()");
        SdkManager.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                (new Builder(TestAdDialogs.this.activity)).setTitle("BannerAd Test").setMessage("You have integrated the banner ad correctly. The banner ad will be shown in production environment.").setPositiveButton("Close", new OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create().show();
            }
        });
    }

    public void showRewardedVideoAd(final StartStopListener listener) {
        SdkManager.getInstance().getTracker().info(TestAdDialogs.class.getSimpleName() + ".rewardedVideoAd()");
        // Called on the caller's thread before the dialog is even posted, so start always comes
        // before the dialog shows.
        listener.start();
        SdkManager.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                (new Builder(TestAdDialogs.this.activity)).setTitle("VideoAd Test").setMessage("Video AD is showing now, click on completed to simulate players have completed watching the video ad, callback will be received and please ensure the reward logic is placed inside the callback function. Click on not-completed to simulate players do not watching the video ad completely.").setNegativeButton("NOT COMPLETED", new OnClickListener() {
                    // Not completed only closes the dialog and stop is never called, which is how
                    // an unwatched video is simulated.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton("COMPLETED", new OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The only place stop fires, standing for a fully watched video that
                        // should earn the reward.
                        listener.stop();
                    }
                }).create().show();
            }
        });
    }

    public void showInterstitialAd() {
        SdkManager.getInstance().getTracker().info(TestAdDialogs.class.getSimpleName() + ".interstitialAd()");
        SdkManager.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                (new Builder(TestAdDialogs.this.activity)).setTitle("InterstitialAd Test").setMessage("You have integrated the interstitial ad correctly. The interstitial ad will be shown in production environment.").setPositiveButton("Close", new OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create().show();
            }
        });
    }
}
