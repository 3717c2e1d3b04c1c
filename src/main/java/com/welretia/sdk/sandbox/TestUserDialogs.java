/*
 * Stands in for the exit and login flows with alert dialogs, built on the main thread and shown in
 * the activity passed to the constructor. The exit dialog finishes that activity on confirm and
 * does nothing on cancel. The initialize dialog reports either a channel initialize failure or a
 * login with a fixed placeholder user to the SDK manager, depending on which button is pressed.
 */
package com.welretia.sdk.sandbox;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.welretia.sdk.SdkManager;
import com.welretia.sdk.UserInfo;
import com.welretia.sdk.PluginExtensionA;

public class TestUserDialogs implements PluginExtensionA {
    private Activity activity;

    public TestUserDialogs(Activity activity) {
        this.activity = activity;
    }

    public void showExitDialog() {
        SdkManager.getInstance().getTracker().debug("User.exit invoked.");
        SdkManager.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                (new Builder(TestUserDialogs.this.activity)).setTitle("Exit Test").setMessage("Exit is showing now for test, click on confirm to simulate player choose to exit, there is no callback. Click on cancel to simulate player choose not to exit for now.").setNegativeButton("CANCEL", new OnClickListener() {
                    // Cancel only closes the dialog, so nothing is reported and the activity keeps
                    // running.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton("CONFIRM", new OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing the activity given to the constructor is the whole exit; no
                        // callback follows.
                        TestUserDialogs.this.activity.finish();
                    }
                }).create().show();
            }
        });
    }

    public void showInitializeDialog() {
        SdkManager.getInstance().getTracker().debug("User.login invoked.");
        SdkManager.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                (new Builder(TestUserDialogs.this.activity)).setTitle("Initialize Test").setMessage("Initialize is showing now for test, click on success to simulate sdk have been initialized successfully, callback will be received and please ensure the after-initialize logic is placed inside the callback function. Click on fail to simulate sdk have failed to initialize.").setNegativeButton("FAIL", new OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Fail reports the initialize failure with a fixed reason and no user.
                        SdkManager.getInstance().onChannelInitializeFailed2("user's choice from test dialog");
                    }
                }).setPositiveButton("SUCCESS", new OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Success logs in a fixed user with a placeholder ID and name and an empty
                        // third field, so every test login yields the same user.
                        UserInfo currentUser1 = new UserInfo("userId", "userName", "");
                        SdkManager.getInstance().onChannelLogin2(currentUser1);
                    }
                }).create().show();
            }
        });
    }

}
