/*
 * Lists live programmes with the framework's default adapter and a single row layout. The video
 * view given to the constructor is passed to every LiveListtemHolder, so all rows share that one
 * player view.
 */
package com.fenvidor.ydyl.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.entity.LiveProgram;
import com.fenvidor.ydyl.mvp.ui.holder.LiveListtemHolder;

import java.util.List;

public class LiveListAdapter extends DefaultAdapter<LiveProgram> {

    BaseVideoView baseVideoView;

    public LiveListAdapter(List<LiveProgram> infos, BaseVideoView baseVideoView) {
        super(infos);
        this.baseVideoView = baseVideoView;
    }

    @Override
    public BaseHolder<LiveProgram> getHolder(View v, int viewType) {
        return new LiveListtemHolder(v, baseVideoView);//因为最终都会调用getHolder(v,viewType),在此划分不同的Item对应的Holder
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_live_list;
    }
}
