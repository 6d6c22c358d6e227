/*
 * Every path ends in finish(). dial closes after starting the call or the dialer, and the settings
 * button closes after opening this app's settings page. onRequestPermissionsResult passes the
 * system's answer on to CallPermissionHelper. Neither dialog can be cancelled, so one of its
 * buttons always runs, and the transparent screen is never left open behind a dismissed dialog.
 */
package com.velviro.ybsjyxiongan.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;

import app.phone.permission.CallPermissionHelper;

import com.velviro.ybsjyxiongan.R;

import permissions.dispatcher.GrantableRequest;

/**
 * Transparent screen that places the call in its "phoneNum" extra: asks for CALL_PHONE through
 * CallPermissionHelper, then calls; without the permission it opens the dialer with the number.
 */
public class TransparentActivity2 extends Activity {

    /**
     * Read once in onCreate; the fallback dialer path uses it as well.
     */
    public String phoneNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneNum = getIntent().getStringExtra("phoneNum");
        // Hands the number to the helper, which starts the permission flow. The screen stays open
        // until one of the outcome methods finishes it.
        CallPermissionHelper.callPhone(this, phoneNum);
    }

    /**
     * 已授权: calls the number and closes.
     */
    public void callNumber(String phoneNum) {
        dial(Intent.ACTION_CALL, phoneNum);
    }

    public void proceedRationale(final GrantableRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.permission_ask_now, "拨打电话"))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Lets the pending permission request go ahead, so the system prompt
                        // appears.
                        request.proceed();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining the explanation still lets the user call, because the dialer
                        // opens with the number.
                        onPermissionUnavailable();
                    }
                })
                .setCancelable(false)
                .show();
    }

    public void showPermissionSettingsDialog() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.permission_ask_error, "拨打电话"))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's details page in the system settings, where the
                        // permission can be granted by hand. No call is made, and the screen
                        // closes.
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null)));
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onPermissionUnavailable();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 未授权: the dialer opens with the number, and the user places the call.
     */
    public void onPermissionUnavailable() {
        dial(Intent.ACTION_DIAL, phoneNum);
    }

    public void dial(String action, String phoneNum) {
        // The number is appended to the tel: scheme, so "123" gives tel:123. ACTION_CALL dials at
        // once, while ACTION_DIAL only fills in the dialer.
        startActivity(new Intent(action, Uri.parse("tel:" + phoneNum)));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper receives the results so it can continue the flow it started in onCreate.
        CallPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
