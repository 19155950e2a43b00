/*
 * Lists Shows rows. DefaultAdapter inflates adapter_show_list for each row, and getHolder wraps
 * every inflated view in a ShowtemHolder, which binds the item to it. The view type is ignored, so
 * all rows share one layout and one holder.
 */
package com.fenvidor.ydyl.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.entity.Shows;
import com.fenvidor.ydyl.mvp.ui.holder.ShowtemHolder;

import java.util.List;

/**
 * 剧目列表
 */
public class ShowListAdapter extends DefaultAdapter<Shows> {

    public ShowListAdapter(List<Shows> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Shows> getHolder(View v, int viewType) {
        return new ShowtemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_show_list;
    }
}
