/*
 * Subclasses the JPush message receiver without adding or overriding anything.
 */
package com.velviro.ybsjyxiongan.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class MJPushMessageReceiver extends JPushMessageReceiver {
}
