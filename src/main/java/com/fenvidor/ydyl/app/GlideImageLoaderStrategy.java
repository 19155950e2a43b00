/*
 * Glide-backed loader for DramaImageConfigImpl requests. loadImage builds request options from the
 * config and loads its url into its single view, while clear cancels the loads on each view in its
 * array.
 */
package com.fenvidor.ydyl.app;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * Loads a DramaImageConfigImpl's url into its view with Glide, and clears its views' loads.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<DramaImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, DramaImageConfigImpl config) {
        RequestOptions options = new RequestOptions();
        // A placeholder of 0 means none was set, so no placeholder is applied.
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        Glide.with(ctx).load(config.getUrl()).apply(options).into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, DramaImageConfigImpl config) {
        // There is nothing to clear when the builder was given no views.
        if (config.getImageViews() != null) {
            for (ImageView imageView : config.getImageViews()) {
                Glide.with(ctx).clear(imageView);
            }
        }
    }
}
