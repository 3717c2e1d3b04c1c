/*
 * Receives the results of permission requests started by PermissionHelper and decides what to do
 * about permissions still missing. When every pending permission has been granted it calls the
 * stored callback's onGranted. Otherwise it shows a dialog on the main thread that lists the
 * descriptions of the missing permissions. Agreeing either repeats
 * PermissionHelper.requestPermissions or, when some permission can no longer be prompted in-app,
 * opens the app's settings page, whose return triggers the request again. All state lives in
 * PermissionHelper's static fields, plus the activity field that PermissionHelper refreshes before
 * each request.
 */
package com.welretia.sdk.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.welretia.sdk.SdkManager;

import java.util.HashSet;
import java.util.Set;

final class PermissionResultListener extends com.welretia.sdk.ActivityListener {
    /**
     * Reassigned by PermissionHelper before each system request, so the dialog, rationale checks
     * and settings launch use the activity that asked last.
     */
    Activity activity;

    PermissionResultListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the settings page opened below arrives with this code. The whole check
        // runs again, so permissions granted there are dropped and onGranted can fire.
        if (requestCode == PermissionHelper.REQUEST_CODE_PERMISSION) {
            PermissionHelper.requestPermissions(activity, PermissionHelper.packageName,
                    PermissionHelper.permissionDescriptions, PermissionHelper.callback);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String tag = "onRequestPermissionResult, " + requestCode + " permissions.length: " + permissions.length;
        if (requestCode == PermissionHelper.REQUEST_CODE_PERMISSION) {
            // grantResults[i] is the outcome for permissions[i]; only granted entries leave the
            // pending set. For example, pending {CAMERA, LOCATION} with results [GRANTED, DENIED]
            // leaves {LOCATION}.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                boolean granted = (grantResults[i] == PackageManager.PERMISSION_GRANTED);
                if (granted) {
                    PermissionHelper.pendingPermissions.remove(permission);
                }
            }
            String tag2 = "permissionSet.size: " + PermissionHelper.pendingPermissions.size();
            if (PermissionHelper.pendingPermissions.isEmpty()) {
                PermissionHelper.callback.onGranted();
            } else {
                final Set<String> permanentlyDenied = new HashSet<>();
                // After a denial, a false rationale flag is treated as meaning the system will not
                // prompt for that permission again, so it can only be granted from settings.
                for (String pendingPermission : PermissionHelper.pendingPermissions) {
                    boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, pendingPermission);
                    if (!shouldShowRationale) {
                        permanentlyDenied.add(pendingPermission);
                    }
                }

                // Each pending permission was a key of permissionDescriptions, so each appended
                // line holds that permission's description.
                StringBuilder messageBuilder = new StringBuilder();
                for (String pendingPermission : PermissionHelper.pendingPermissions) {
                    messageBuilder.append('\n');
                    messageBuilder.append(PermissionHelper.permissionDescriptions.get(pendingPermission));
                }
                // Dialogs must be created and shown on the UI thread, so building and showing both
                // happen inside this Runnable.
                SdkManager.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The title and message prefix explain that required permissions are
                        // missing; the negative button refuses and the positive button agrees.
                        AlertDialog rationaleDialog = new AlertDialog.Builder(activity)
                                .setTitle("权限申请说明")
                                .setMessage(("缺少应用运行所需的必要权限，需要申请的权限列表包括：")
                                        + messageBuilder.toString()).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        PermissionHelper.callback.onDenied();
                                    }
                                }).setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Permissions that can no longer be requested in-app are granted from the app's settings page
                                        if (!permanentlyDenied.isEmpty()) {
                                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", PermissionHelper.packageName, null));
                                            // Started for a result with REQUEST_CODE_PERMISSION so
                                            // that onActivityResult above recognises the return
                                            // and re-checks.
                                            activity.startActivityForResult(intent, PermissionHelper.REQUEST_CODE_PERMISSION);
                                        } else {
                                            // Every remaining permission can still be prompted, so
                                            // the full request is repeated, which rebuilds
                                            // pendingPermissions from the whole map.
                                            PermissionHelper.requestPermissions(activity, PermissionHelper.packageName,
                                                    PermissionHelper.permissionDescriptions, PermissionHelper.callback);
                                        }
                                    }
                                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        // Dismissing with back or by touching outside counts
                                        // as refusing.
                                        PermissionHelper.callback.onDenied();
                                    }
                                }).create();
                        rationaleDialog.show();
                    }
                });
            }
        }
    }
}
