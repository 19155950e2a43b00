/*
 * Binds one LiveProgram to a schedule row and lets its play icon start that program in the
 * BaseVideoView passed to the constructor. setData shows the start time through
 * StringUtils.getHHMMValue, shows the title, and shows the icon only when the program has a video.
 * A click wraps the program taken from the icon's tag in a one-item LiveProgramList and sets it as
 * the player's data provider. It then sets a DataSource with id 0 and starts playback.
 */
package com.fenvidor.ydyl.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.app.utils.StringUtils;
import com.fenvidor.ydyl.mvp.model.entity.LiveProgram;
import com.fenvidor.ydyl.mvp.model.entity.LiveProgramList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播节目ViewHolder
 */

public class LiveListtemHolder extends BaseHolder<LiveProgram> {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_pay)
    ImageView ivPay;

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    BaseVideoView baseVideoView;
    LiveProgram program;

    public LiveListtemHolder(View itemView, BaseVideoView baseVideoView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        this.baseVideoView = baseVideoView;
    }

    @Override
    public void setData(LiveProgram data, int position) {
        // Observable.just emits once, on the calling thread, as soon as it is subscribed, so the
        // text is set before setData returns. just rejects a null item, so a null start time or
        // title throws here.
        Observable.just(data.getStart_at()).subscribe(str -> tvTime.setText(StringUtils.getHHMMValue(str)));
        Observable.just(data.getTitle()).subscribe(str -> tvName.setText(str));
        // The tag is set only when a video exists. A GONE icon takes no clicks, so a stale tag
        // left from an earlier bind is never read.
        if(StringUtils.isNotEmpty(data.getVideo())){
            ivPay.setVisibility(View.VISIBLE);
            ivPay.setTag(data);
        }else{
            ivPay.setVisibility(View.GONE);
        }
        // The program is read from the tag at click time, so a recycled row plays the program it
        // was bound to last.
        ivPay.setOnClickListener(v->{
            program = (LiveProgram) v.getTag();
            LiveProgramList programList=new LiveProgramList();
            List<LiveProgram> videos = new ArrayList<>();
            videos.add(program);
            programList.setmVideos(videos);

            // The provider is replaced before the source is set and playback starts, so each click
            // plays from a fresh one-item list.
            baseVideoView.setDataProvider(programList);
            baseVideoView.setDataSource(generatorDataSource(0L));
            baseVideoView.start();
        });
    }

    @Override
    protected void onRelease() {

    }
    /**
     * Returns a DataSource whose only field set is the given id.
     */
    private DataSource generatorDataSource(long id) {
        DataSource dataSource = new DataSource();
        dataSource.setId(id);
        return dataSource;
    }
}
