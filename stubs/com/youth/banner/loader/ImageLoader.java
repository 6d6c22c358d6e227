// Stand-in for the Banner 1.x library's ImageLoader (com.youth.banner.loader): the callers' loader shows a page's image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
