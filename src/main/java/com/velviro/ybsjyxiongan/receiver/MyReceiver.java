/*
 * Handles JPush broadcasts but acts only when the user opens a notification, since the other three
 * actions fall through empty. On open, and only while BaseApp.mainActivityWeb is set, it parses
 * the notification's JSON extra into a map. It then takes the "url" value, appends it to a fixed
 * base address and loads the result in that activity's web view.
 */
package com.velviro.ybsjyxiongan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.common.Logger;
import com.google.gson.Gson;

import com.velviro.ybsjyxiongan.BaseApp;

import java.util.Map;

/**
 * 自定义接收器
 * <p>
 * 点击通知时在应用内webview界面中打开对应页面
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.logDebug("消息推送 onReceive____");
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            if (BaseApp.mainActivityWeb != null) {
                // Any failure here is caught and only logged, and the tap then changes nothing;
                // examples are missing extras, an extra that is not JSON, or a "url" value that is
                // not a string.
                try {
                    Bundle bundle = intent.getExtras();
                    String message = bundle.getString("cn.jpush.android.EXTRA");
                    Map<String, String> map = new Gson().fromJson(message, Map.class);
                    String url = map.get("url");
                    Logger.logDebug("用户点击打开了通知" + url);
                    if (!TextUtils.isEmpty(url)) {
                        BaseApp.mainActivityWeb.mWbview.loadUrl("https://app.xawl.gov.cn/xiongan/index.html/#/" + url);
                    }
                } catch (Exception e) {
                    Logger.logDebug("用户点击打开了通知 error" + e.toString());
                }
            }
        }
    }


}
