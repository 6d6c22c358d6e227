/*
 * Converts dp to pixels, inflates layouts and sizes tag lists and components to the screen.
 * Density for dpToPx and dpToPxFloat comes from the resources of BaseApp.context, so that context
 * must be set before they or countFittingItems run. Window sizes come from the Context or Activity
 * the caller passes in.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.LayoutRes;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.velviro.ybsjyxiongan.BaseApp;

import java.util.List;

public class DisplayUtils {

	public static Context getAppContext() {
		return BaseApp.context;
	}

	/**
	 * Adds 0.5 before truncating so positive values round to the nearest pixel: 10 dp at density
	 * 2.75 is 27.5, plus 0.5, giving 28.
	 */
	public static int dpToPx(float f) {
		return (int) (dpToPxFloat(f) + .5);
	}

	public static float dpToPxFloat(float f) {
		return f * getResources().getDisplayMetrics().density;
	}

	public static Display getDisplay(Context context) {
		return getWindowManager(context).getDefaultDisplay();
	}

	public static LayoutInflater getLayoutInflater() {
		return (LayoutInflater) getAppContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	public static Resources getResources() {
		return getAppContext().getResources();
	}

	public static WindowManager getWindowManager(Context context) {
		 return (WindowManager)context.getSystemService(Context.WINDOW_SERVICE); 
	}

	/**
	 * With a null parent the view comes back unattached, and the caller must add it to a
	 * hierarchy.
	 */
	public static View inflate(@LayoutRes int resource) {
		return getLayoutInflater().inflate(resource, null);
	}

	/**
	 * 计算list中获取的标签多少个可以适应我们的屏幕
	 */
	public static int countFittingItems(List<String> list, Context context,
			int lr, int gap, int textSize, int lineNum) {
		WindowManager wm = (WindowManager) context
				.getSystemService(context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();

		TextPaint paint;
		paint = new TextPaint();
		paint.setTextSize(DisplayUtils.dpToPx(textSize));
		int count = 0;
		float leftWidth = 0;
		for (int i = 0; i < list.size(); i++) {
			String text = list.get(i);
            float dst = 0f;
			boolean b = paint.measureText(text) < width
					- DisplayUtils.dpToPx(lr) - DisplayUtils.dpToPx(gap);
			if (b) {
                dst = paint.measureText(text);
				if (leftWidth == 0) {
					leftWidth = width - DisplayUtils.dpToPx(lr)
							- DisplayUtils.dpToPx(gap) - dst;
					count++;
					if (count > lineNum) {
						return i;
					}
				} else if (leftWidth > DisplayUtils.dpToPx(gap) + dst) {
					leftWidth = leftWidth - DisplayUtils.dpToPx(gap) - dst;
				} else {
					count++;
					if (count > lineNum) {
						return i;
					}
					leftWidth = width - DisplayUtils.dpToPx(lr)
							- DisplayUtils.dpToPx(gap) - dst;
				}
			} else {
				// An item wider than a whole line counts as a line of its own, and resetting
				// leftWidth to 0 makes the next item open yet another line.
				count++;
				if (count > lineNum) {
					return i;
				}
				leftWidth = 0;
			}
		}
		return list.size();
	}

	/**
	 * 根据屏幕长宽较小值动态计算某组件大小
	 */
	public static int getScaledSize(Activity activity, float design, float dp) {
		// Scales design by the smaller screen side in dp relative to dp, so either side may be in
		// either variable. A 1080 x 1920 screen at density 3 is 360 dp on its short side, so
		// design 100 with dp 375 gives 96.
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width=dm.heightPixels,height = dm.widthPixels;
		float density = dm.density;
		float w = height/ density;
		float h = width/density;
		float f= w>h?h:w;
		return (int) (f*design/dp+0.5f);
	}
}
