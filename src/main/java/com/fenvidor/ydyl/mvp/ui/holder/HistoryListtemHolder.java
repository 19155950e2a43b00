/*
 * Binds one browsing-history record to a row: Glide loads the cover image, and the row shows the
 * title, the author and the time the entry was added. addTime is read as epoch milliseconds and
 * printed as yyyy-MM-dd HH:mm:ss.
 */
package com.fenvidor.ydyl.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.entity.History;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 浏览历史ViewHolder
 */

public class HistoryListtemHolder extends BaseHolder<History> {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_authon)
    TextView tvAuthon;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    BaseVideoView baseVideoView;

    public HistoryListtemHolder(View itemView, BaseVideoView baseVideoView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        this.baseVideoView = baseVideoView;
    }

    @Override
    public void setData(History data, int position) {
        // Glide.with(ivImage) ties the load to the lifecycle of whatever hosts the view, so no
        // clear step is needed in onRelease.
        Glide.with(ivImage).load(data.getImage()).into(ivImage);
        // A new formatter is built on every bind and uses the device's default time zone. For
        // example, addTime 86400000 shows 1970-01-02 00:00:00 only on a UTC device.
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvTime.setText(dateFormat.format(new Date(data.getAddTime())));
        tvTitle.setText(data.getTitle());
        tvAuthon.setText(data.getAuthor());

    }

    /**
     * Nothing to release; the image request is handled by Glide itself.
     */
    @Override
    protected void onRelease() {

    }
}
