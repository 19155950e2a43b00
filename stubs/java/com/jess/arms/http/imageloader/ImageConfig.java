/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/**
 * What to load and where: the url, the target view and the placeholder resource.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }
}
