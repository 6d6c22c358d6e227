/*
 * Scales a bitmap down with one uniform matrix factor when its width or height exceeds 100 pixels,
 * the square root of LIMITED_SIZE. A bitmap within that bound on both sides comes back as the same
 * object.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapScaler
{
    private static final int LIMITED_SIZE = 10000;

    public static Bitmap limitSize(Bitmap bitmap)
    {
        if (!((Double.compare(bitmap.getWidth(), Math.sqrt(LIMITED_SIZE)) == 1) ||
                (Double.compare(bitmap.getHeight(), Math.sqrt(LIMITED_SIZE)) == 1)))
            return bitmap;

        double width = bitmap.getWidth();
        double height = bitmap.getHeight();

        float mScaledHeight = 0;
        float mScaledWidth = 0;
        float scaleW = (float) (Math.sqrt(LIMITED_SIZE) / width);
        float scaleH = (float) (Math.sqrt(LIMITED_SIZE) / height);
        // The larger factor makes the shorter side land on 100: a 400x200 bitmap gives factors
        // 0.25 and 0.5, so 0.5 wins and the result is 200x100.
        float scale = Math.max(scaleW, scaleH);

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        // The source region starts at (0,0) and spans the full size, so the whole image is
        // transformed, with filtering on.
        bitmap = Bitmap.createBitmap(bitmap, (int) mScaledWidth, (int) mScaledHeight, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);

        return bitmap;
    }
}
