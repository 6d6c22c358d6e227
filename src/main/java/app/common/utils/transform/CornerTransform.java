/*
 * A Glide bitmap transformation that draws the source through a shader into a same-sized bitmap
 * with rounded corners, then squares off the corners the type leaves sharp. Equality, hash and the
 * disk cache key are all built from the same id, radius and type. Glide can therefore reuse a
 * cached result only for an identical transformation.
 */
package app.common.utils.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds only the corners of the given type.
 */
public class CornerTransform extends BitmapTransformation {

	public enum CornerType {
		TOP
	}

	/**
	 * This id is part of the cache key, so changing it makes earlier cached results unusable.
	 */
	private static final String ID = "app.common.utils.transform.CornerTransform";

	private final float radius;
	private final CornerType cornerType;

	public CornerTransform(float radius, CornerType cornerType) {
		this.radius = radius;
		this.cornerType = cornerType;
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		int width = toTransform.getWidth();
		int height = toTransform.getHeight();
		// The output keeps the source size; the requested outWidth and outHeight are not used.
		Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
		result.setHasAlpha(true);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		Canvas canvas = new Canvas(result);
		// Rounds all four corners first; the shader paints the source pixels inside the shape.
		canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
		if (cornerType == CornerType.TOP) {
			// For TOP, a strip one radius high is painted over the bottom edge, which restores the
			// bottom corners' square shape, so only the top stays rounded.
			canvas.drawRect(0, height - radius, width, height, paint);
		}
		// Detaches the canvas from the result before it is handed back to Glide.
		canvas.setBitmap(null);
		return result;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CornerTransform && ((CornerTransform) o).radius == radius
				&& ((CornerTransform) o).cornerType == cornerType;
	}

	@Override
	public int hashCode() {
		return (ID + radius + cornerType).hashCode();
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update((ID + radius + cornerType).getBytes(Charset.forName("UTF-8")));
	}
}
