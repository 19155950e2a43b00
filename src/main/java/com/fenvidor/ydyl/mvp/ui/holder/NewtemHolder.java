/*
 * Binds one NewList item to a row by setting its title. Observable.just emits as soon as it is
 * subscribed, so the text is set within setData, and RxJava rejects a null title there. The
 * constructor fetches the component and the image loader. onRelease has nothing to undo.
 */
package com.fenvidor.ydyl.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.entity.NewList;

import io.reactivex.Observable;

/**
 * 新闻标题ViewHolder
 */

public class NewtemHolder extends BaseHolder<NewList> {
    @BindView(R.id.tv_title)
    TextView tv_title;

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    public NewtemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(NewList data, int position) {
        Observable.just(data.getTitle()).subscribe(str -> tv_title.setText(str));
    }

    @Override
    protected void onRelease() {

    }
}
