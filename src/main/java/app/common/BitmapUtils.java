/*
 * Loads, downloads and saves bitmaps. decodeSampledBitmap reads a file into memory and first reads
 * only the image bounds. It then uses computeBoundedSize to fit those bounds into a square box and
 * calculateSampleSize to pick a power-of-two reduction, decodes, and scales down to the exact box.
 * saveImageToDcim chains that decoder with the path-returning saveBitmap. downloadBitmap fetches
 * on a new thread and hands the bitmap to the caller's Handler; the static downloadedBitmap and
 * downloadThread fields are shared between calls.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.velviro.ybsjyxiongan.BaseApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

public class BitmapUtils
{
    /**
     * Last bitmap decoded by downloadBitmap; reset to null at each call and written from the
     * download thread.
     */
    public static Bitmap downloadedBitmap;

    /**
     * Thread of the most recent downloadBitmap call; each call replaces it.
     */
    public static Thread downloadThread;


//============================================================================

    public static String saveImageToDcim(String filePath)
    {
        File file = new File(filePath);
        // Bounded to 200 pixels per side; null means the file is missing or could not be decoded,
        // and then nothing is written.
        Bitmap bitmap = decodeSampledBitmap(BaseApp.context, file, 200);
        if (bitmap == null)
            return null;

        Date date = new Date(System.currentTimeMillis());
        // Named by the current time in milliseconds under the root dir's DCIM folder.
        return saveBitmap(bitmap, ResultHelper.getRootDir() + File.separator + "DCIM", date.getTime() + ".jpg");
    }

//============================================================================

    /**
     * 计算缩放的倍数
     *
     * @param outWidth  图片真实的宽度
     * @param outHeight 图片真实的高度
     * @param reqWidth  想要加载的宽度
     * @param reqHeight 想要加载的高度
     */
    public static int calculateSampleSize(int outWidth, int outHeight, int reqWidth, int reqHeight)
    {
        float sampleSize = 1.0F;

        // The smaller ratio is used so neither side is sampled below its requested size; reqWidth
        // and reqHeight must be positive.
        double sizePerPixel = Math.min(outWidth / (double) reqWidth, outHeight / (double) reqHeight);

        // Finds the largest power of two not above that ratio: for 4000 by 3000 asked as 200 by
        // 150, both ratios are 20, so the loop goes 1, 2, 4, 8, 16 and stops because 32 exceeds
        // 20.
        while (sampleSize * 2.0F <= sizePerPixel)
        {
            sampleSize *= 2.0F;
        }

        return (int) sampleSize;
    }

    /**
     * Returns the width that fits an inWidth by inHeight box while keeping the outWidth:outHeight
     * aspect; a zero box side leaves that side unbounded, and both zero returns outWidth.
     */
    public static int computeBoundedSize(int inWidth, int inHeight, int outWidth, int outHeight)
    {
        if ((inWidth == 0) && (inHeight == 0))
            return outWidth;

        if (inWidth == 0)
            return (int) ((double) inHeight / (double) outHeight * outWidth);

        if (inHeight == 0)
            return inWidth;

        double whRatio = (double) outHeight / outWidth;

        // Height-limited case: with out 3000 by 4000 in a 200 box, the ratio 1.33 gives 266 > 200,
        // so 200 / 1.33 = 150 is returned.
        if (inWidth * whRatio > inHeight)
            return (int) (inHeight / whRatio);

        return inWidth;
    }

    public static Bitmap decodeSampledBitmap(Context context, File imgFile, int maxSize)
    {
        if (imgFile == null || !imgFile.exists())
            return null;

        InputStream in = null;
        Bitmap bitmap = null;

        try
        {
            in = new FileInputStream(imgFile);

            // The whole file is buffered so the bounds pass and the pixel pass decode the same
            // bytes.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            int len = 0;
            while ((len = in.read(buffer, 0, buffer.length)) != -1)
                out.write(buffer, 0, len);

            byte[] content = out.toByteArray();

            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(content, 0, content.length, options);

            int width = options.outWidth;   //宽度和高度
            int height = options.outHeight;

            // The second call swaps the dimensions to get the bounded height: a 4000 by 3000 image
            // with maxSize 200 yields 200 by 150.
            int outWidth = computeBoundedSize(maxSize, maxSize, width, height);
            int outHeight = computeBoundedSize(maxSize, maxSize, height, width);

            //JustDecodeBounds needs to be set back to false to actually get values
            options.inJustDecodeBounds = false;

            // Sampling only reduces by powers of two, so that image decodes at about 250 by 188,
            // still above the target.
            options.inSampleSize = calculateSampleSize(width, height, outWidth, outHeight);
            bitmap = BitmapFactory.decodeByteArray(content, 0, content.length, options);

            // Scales to the exact target, and recycles the larger sampled bitmap because only the
            // copy is returned.
            if (bitmap != null && ((bitmap.getWidth() > outWidth) || (bitmap.getHeight() > outHeight)))
            {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
                bitmap.recycle();
                bitmap = scaledBitmap;
            }

            return bitmap;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts a new thread that opens urlString, decodes the response and sends handler a Message
     * with obj set to the bitmap and arg1 set to 1. A malformed URL or an I/O failure sends no
     * message.
     */
    public static Bitmap downloadBitmap(final String urlString, final Handler handler)
    {
        downloadedBitmap = null;

        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {


                InputStream inputStream = null;
                HttpURLConnection connection = null;
                URL url = null;

                try
                {
                    url = new URL(urlString);
                }
                catch (MalformedURLException e)
                {

                    e.printStackTrace();
                    return;
                }

                try
                {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();

                    inputStream = connection.getInputStream();
                    downloadedBitmap = BitmapFactory.decodeStream(inputStream);

                    // decodeStream gives null for data it cannot decode, and that null is still
                    // sent with arg1 1.
                    Message msg = handler.obtainMessage();
                    msg.obj = downloadedBitmap;
                    msg.arg1 = 1;
                    handler.sendMessage(msg);

                    if (downloadThread != null)
                        downloadThread.interrupt();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    if (inputStream != null)
                    {
                        try
                        {
                            inputStream.close();
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null)
                        connection.disconnect();
                }
            }
        };

        downloadThread = new Thread(runnable);
        downloadThread.start();

        return downloadedBitmap;
    }

//============================================================================

    public static String saveBitmap(Bitmap bitmap, String filePath, String fileName)
    {
        // Creates the folder if needed, writes PNG (the quality value does not affect PNG), and
        // returns target's path whether or not the write succeeded.
        File fileDirTest = new File(filePath);
        if (!fileDirTest.exists())
            fileDirTest.mkdirs();

        File target = new File(filePath, fileName);
        FileOutputStream fOut = null;
        try
        {
            fOut = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (fOut != null)
            {
                try
                {
                    fOut.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }

        if (!target.toString().contains("file:///"))
            return target.toString();

        return target.toString();
    }

    /**
     * Writes the bitmap as a JPEG of the given quality (0-100) to path. False when it cannot be
     * written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String path, int quality)
    {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file))
        {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        catch (IOException e)
        {
            return false;
        }
    }

}
