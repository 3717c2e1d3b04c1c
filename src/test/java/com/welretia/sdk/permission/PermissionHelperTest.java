/*
 * Checks how PermissionHelper asks for the camera permission and how it reports the answer. Each
 * test requests it from the host activity, then feeds a grant or a refusal back through
 * SdkManager.onRequestPermissionsResult under request code 1024. It reads which callback fired
 * from outcome, or which activity the follow-up dialog belongs to. A last test covers the
 * one-argument requestPermission once init has started the SDK.
 */
package com.welretia.sdk.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import com.welretia.sdk.SdkManager;
import com.welretia.sdk.SdkTestBase;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PermissionHelperTest extends SdkTestBase {
    /**
     * A one-slot array, so the anonymous callback can write into it; it stays null until onGranted
     * or onDenied runs.
     */
    private final String[] outcome = new String[1];

    private void request() {
        PermissionHelper.requestPermissions(activity, activity.getPackageName(),
                Collections.singletonMap(Manifest.permission.CAMERA, "Camera, to scan codes"), new PermissionHelper.Callback2() {
                    @Override
                    public void onGranted() {
                        outcome[0] = "granted";
                    }

                    @Override
                    public void onDenied() {
                        outcome[0] = "denied";
                    }
                });
        // The tests forward their results under this same code, so the request must have gone out
        // with it.
        assertEquals(1024, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void aGrantForwardedByTheSdkGrants() {
        request();
        SdkManager.getInstance().onRequestPermissionsResult(1024, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("granted", outcome[0]);
    }

    @Test
    public void aRefusalIsExplainedAndThenDenied() {
        request();
        SdkManager.getInstance().onRequestPermissionsResult(1024, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        // A refusal alone does not deny: the SDK shows a dialog with this title, and only its
        // negative button leads to onDenied.
        click("权限申请说明", AlertDialog.BUTTON_NEGATIVE);
        assertEquals("denied", outcome[0]);
    }

    @Test
    public void aLaterRequestFromAnotherScreenIsAnsweredOnThatScreen() {
        request();
        activity.finish();
        // The first screen is finished and a new one asks again before any result arrives.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        request();
        SdkManager.getInstance().onRequestPermissionsResult(1024, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        // The dialog's context is a wrapper, so its base context is what must be the newer
        // activity.
        assertSame(activity, ((ContextWrapper) dialog("权限申请说明").getContext()).getBaseContext());
    }

    @Test
    public void requestPermissionAsksOnceWhenMissing() {
        init();
        // CAMERA is not granted here, so the call returns false and asks the host activity that
        // init registered, under code 233.
        assertFalse(PermissionHelper.requestPermission(Manifest.permission.CAMERA));
        assertEquals(233, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
