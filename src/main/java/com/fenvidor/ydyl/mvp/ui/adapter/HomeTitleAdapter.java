/*
 * Shows the category tab bar as a single sticky row of a vlayout list. Binding the row finds the
 * navigation bar and registers this adapter as its select listener. setDataTitle fills the tabs
 * and selects the first one. select passes the chosen category's id to
 * MainOneFragment.getListValue, which loads that list.
 */
package com.fenvidor.ydyl.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.entity.CategoryList;
import com.fenvidor.ydyl.mvp.ui.fragment.MainOneFragment;
import com.fenvidor.ydyl.mvp.ui.holder.MainViewHolder;
import com.fenvidor.ydyl.mvp.ui.widget.HorizontalNavigationBar;
import com.fenvidor.ydyl.mvp.ui.widget.MyHorizontalNavigationBar;

import java.util.ArrayList;

public class HomeTitleAdapter extends DelegateAdapter.Adapter<MainViewHolder> implements HorizontalNavigationBar.OnHorizontalNavigationSelectListener {

    private Activity activity;
    private LinearLayout ll_title;
    private MyHorizontalNavigationBar mHorizontalNavigationBar;

    private MainOneFragment mainOneFragment;

    public HomeTitleAdapter(Activity context, MainOneFragment fragment) {
        this.activity = context;
        this.mainOneFragment = fragment;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new StickyLayoutHelper();
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_home_title, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        // Stored so setDataTitle and select can reach the bar; it stays null until the row has
        // been bound.
        mHorizontalNavigationBar = holder.itemView.findViewById(R.id.sliding_taglayout);

        mHorizontalNavigationBar.setChannelSplit(true);

        // Each bind registers this listener with the bar again.
        mHorizontalNavigationBar.addOnHorizontalNavigationSelectListener(this);
    }


    @Override
    public int getItemCount() {
        return 1;
    }


    public void setDataTitle(ArrayList<CategoryList> list) {
        // Data that arrives before the row is bound is dropped rather than kept for later.
        if (mHorizontalNavigationBar != null) {
            if (list != null) {
                mHorizontalNavigationBar.setItems(list);
                mHorizontalNavigationBar.setCurrentChannelItem(0);
            }
        }
    }

    @Override
    public void select(int position) {
        // position indexes the bar's items, so tab 2 loads the list for the third category's id.
        String id = mHorizontalNavigationBar.getItem(position).getId();

        mainOneFragment.getListValue(id);

    }

}
