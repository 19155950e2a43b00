/* Stand-in for Banner's ImageLoader (com.youth.banner.loader), written from this app's callers (GlideImageLoader). */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one of the banner's images (whatever object the app passed to setImages) into a page's view.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
