// Stand-in for the push SDK's JPushMessageReceiver (cn.jpush.android.service): the base of the app's push-message receiver, whose callbacks it overrides none of.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
