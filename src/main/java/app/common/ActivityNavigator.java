package app.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.activity.TransparentActivity2;

/**
 * Starts screens from anywhere through the application context, so every start is a new task.
 */
public class ActivityNavigator {

    public static void startActivity(Class<?> clazz) {
        startActivity(new Intent(BaseApp.context, clazz));
    }

    public static void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApp.context.startActivity(intent);
    }

    /**
     * 拨打电话: TransparentActivity2 asks for the call permission, then dials.
     */
    public static void callPhone(String phoneNum) {
        startActivity(new Intent(BaseApp.context, TransparentActivity2.class).putExtra("phoneNum", phoneNum));
    }

    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) BaseApp.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
