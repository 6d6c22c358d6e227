/*
 * Clears Glide's disk cache through a lazily created singleton. When the caller is on the main
 * thread, the work moves to a new thread, because Glide refuses to clear the disk cache on the
 * main thread.
 */
package app.common;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

public class ImageCacheManager
{
    public static ImageCacheManager instance;

    public static ImageCacheManager getInstance()
    {
        if (instance == null)
        {
            instance = new ImageCacheManager();
        }
        return instance;
    }

    public void clearDiskCache(final Context context)
    {
        try
        {
            if (Looper.myLooper() == Looper.getMainLooper())
            {
                new Thread(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            }
            else
            {
                // Off the main thread, the clear runs synchronously, so the caller blocks until it
                // finishes.
                Glide.get(context).clearDiskCache();
            }
        }
        catch (Exception e)
        {
            // Only exceptions thrown on the calling thread reach this catch; ones inside the
            // spawned thread do not.
            e.printStackTrace();
        }
    }
}
