/*
 * Shows toasts through one shared Toast, cancelling the previous one first so a new message
 * replaces it at once. The short and long helpers place it 150 px from the centre or bottom, using
 * BaseApp.instance as context.
 */
package app.common;

import android.support.annotation.StringRes;
import android.view.Gravity;
import android.widget.Toast;

import com.velviro.ybsjyxiongan.BaseApp;

/**
 * Toast工具类
 */
public class ToastUtils {

	public static Toast toast;

	public static void showShortById(@StringRes int id) {
		showToast(BaseApp.instance.getString(id), 0, 150, Gravity.CENTER, Toast.LENGTH_SHORT);
	}

	public static void showShort(CharSequence text) {
		showToast(text, 0, 150, Gravity.CENTER, Toast.LENGTH_SHORT);
	}

	public static void showLong(CharSequence text) {
		showToast(text, 0, 150, Gravity.BOTTOM, Toast.LENGTH_LONG);
	}

	public static void showToast(CharSequence text, int xOffset, int yOffset,
			int gravity, int duration) {
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(BaseApp.instance, text, duration);
		toast.setGravity(gravity, xOffset, yOffset);
		toast.setDuration(duration);
		toast.show();
	}
}
