/*
 * Lists saved history entries with the framework's default adapter, reusing the home list's row
 * layout. Each row is filled by a HistoryListtemHolder, which also receives the adapter's video
 * view field.
 */
package com.fenvidor.ydyl.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.entity.History;
import com.fenvidor.ydyl.mvp.ui.holder.HistoryListtemHolder;

import java.util.List;

/**
 * 历史记录
 */
public class HistoryListAdapter extends DefaultAdapter<History> {


    BaseVideoView baseVideoView;

    public HistoryListAdapter(List<History> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<History> getHolder(View v, int viewType) {
        return new HistoryListtemHolder(v, baseVideoView);//因为最终都会调用getHolder(v,viewType),在此划分不同的Item对应的Holder
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_home_list;
    }
}
