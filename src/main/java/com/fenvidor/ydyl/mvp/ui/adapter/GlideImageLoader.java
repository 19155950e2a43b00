/*
 * Loads one carousel image: the path object is treated as a BannerList, and its image URL is
 * passed with the target view to the app-wide image loader.
 */
package com.fenvidor.ydyl.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.utils.ArmsUtils;
import com.fenvidor.ydyl.app.DramaImageConfigImpl;
import com.fenvidor.ydyl.mvp.model.entity.BannerList;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // The cast fails for any item that is not a BannerList, so the carousel must be given
        // BannerList entries, as BannerAdapter does.
        BannerList bannerList = (BannerList) path;


        ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                .loadImage(context, DramaImageConfigImpl.builder().url(bannerList.getImage()).imageView(imageView).build());

    }
}
