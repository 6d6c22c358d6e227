/*
 * Loads pictures by URL into image views with Glide: plain, with every corner rounded, or with
 * only some corners rounded. Each call starts its own request for the given view.
 */
package app.common;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.common.utils.transform.CornerTransform;

/**
 * 图片加载工具类 (Glide)
 */
public class ImageLoadUtils {

	private static final int CORNER_RADIUS_DP = 5;

	public static void loadImage(String url, ImageView imageView) {
		// Requests are bound to the application context rather than the view's screen, so they are
		// not tied to that screen's lifecycle.
		Glide.with(imageView.getContext().getApplicationContext()).load(url).into(imageView);
	}

	/**
	 * All four corners rounded by radius (dp).
	 */
	public static void loadRoundImage(String url, ImageView imageView, int radius) {
		// The dp radius becomes whole pixels; for example, 8 dp at density 2.75 is 22 px.
		int px = Math.round(radius * imageView.getResources().getDisplayMetrics().density);
		Glide.with(imageView.getContext().getApplicationContext()).load(url)
				.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px))).into(imageView);
	}

	/**
	 * Only the corners of the given type rounded.
	 */
	public static void loadCornerImage(String url, ImageView imageView, CornerTransform.CornerType type) {
		// The radius is fixed at 5 dp and kept as a float, so 5 dp at density 3 is 15.0 px.
		float px = CORNER_RADIUS_DP * imageView.getResources().getDisplayMetrics().density;
		Glide.with(imageView.getContext().getApplicationContext()).load(url)
				.apply(new RequestOptions().transform(new CenterCrop(), new CornerTransform(px, type))).into(imageView);
	}
}
