/*
 * Supplies two plain values for requests and screens: the current epoch time in whole seconds, and
 * the app's version name.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class DialogUtils {

    /**
     * 请求参数 timestamp: the current time in seconds.
     */
    public static String getTimestamp() {
        // Integer division drops the milliseconds, so 5999 ms gives "5".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string stands in for the name if the package manager cannot find the app's
            // own package.
            return "";
        }
    }
}
