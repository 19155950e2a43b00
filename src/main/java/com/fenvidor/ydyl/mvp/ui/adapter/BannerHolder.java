/*
 * Holds a banner row's carousel and its title text, both looked up once from the inflated row; the
 * activity argument is not stored.
 */
package com.fenvidor.ydyl.mvp.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvidor.ydyl.R;
import com.youth.banner.Banner;

class BannerHolder extends RecyclerView.ViewHolder {

    Banner banner;
    TextView tv_title;

    public BannerHolder(View itemView, Activity activity) {
        super(itemView);
        banner = itemView.findViewById(R.id.banner);
        tv_title = itemView.findViewById(R.id.tv_title);
    }

    public Banner getBanner() {
        return banner;
    }
}
