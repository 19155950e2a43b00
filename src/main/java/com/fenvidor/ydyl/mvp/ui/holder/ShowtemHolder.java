/*
 * Binds one Shows item to a grid cell with its title, its summary and a cover image loaded through
 * the injected image loader. Tapping the cell writes a History row on a background thread and
 * opens ShowDetailsActivity for the show's id from the current activity. saveOrUpdate matches on
 * idValue, so reopening a show refreshes its existing entry and addTime instead of adding a second
 * one. onRelease clears the cover request.
 */
package com.fenvidor.ydyl.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.app.DramaImageConfigImpl;
import com.fenvidor.ydyl.mvp.model.entity.History;
import com.fenvidor.ydyl.mvp.model.entity.Shows;
import com.fenvidor.ydyl.mvp.ui.activity.ShowDetailsActivity;

import io.reactivex.Observable;

/**
 * 剧目内容ViewHolder
 */

public class ShowtemHolder extends BaseHolder<Shows> {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.ll_item_hi)
    LinearLayout llItemHi;

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    public ShowtemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Shows data, int position) {
        Observable.just(data.getTitle()).subscribe(str -> tvTitle.setText(str));
        Observable.just(data.getSummary()).subscribe(str -> tvSubTitle.setText(str));
        mImageLoader.loadImage(itemView.getContext(),
                DramaImageConfigImpl
                        .builder()
                        .url(data.getImage())
                        .imageView(ivImage)
                        .build());
        llItemHi.setTag(data);
        // The show is read from the tag at click time, so a recycled cell opens the item it was
        // bound to last.
        llItemHi.setOnClickListener(v -> {
            Shows shows = (Shows) v.getTag();
            // record the opened show in the browsing history
            new Thread(() -> {
                History history=new History();
                history.setIdValue(shows.getId());
                history.setType(shows.getType());
                history.setAuthor(shows.getAuthor());
                history.setImage(shows.getImage());
                history.setTime(shows.getCreated_time());
                history.setTitle(shows.getTitle());
                // Click time in epoch milliseconds, which the history row later formats for
                // display.
                history.setAddTime(System.currentTimeMillis());
                history.saveOrUpdate("idValue=?", shows.getId());
            }).start();

            // The activity opens without waiting for the history thread, so the write may finish
            // after the details screen appears.
            ShowDetailsActivity.show(mAppComponent.appManager().getCurrentActivity(),shows.getId());
        });
    }

    @Override
    protected void onRelease() {
        // Clears the request tied to ivImage, using the application context.
        mImageLoader.clear(mAppComponent.application(), DramaImageConfigImpl.builder().imageViews(ivImage).build());
    }
}
