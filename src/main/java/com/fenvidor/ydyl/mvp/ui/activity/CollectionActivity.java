/*
 * Shows the favourites in a RecyclerView inside a SmartRefreshLayout and keeps a page counter in
 * step with what the server has sent. The two gestures set page and ask the presenter for it.
 * setDataValue merges the result into list and records loadedPage. hideLoading, which ends every
 * request, moves page back to loadedPage and stops both indicators. Together these mean a failed
 * request leaves page at the last page that arrived, so the next pull up asks for the same page
 * again.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.di.component.DaggerCollectionComponent;
import com.fenvidor.ydyl.di.module.CollectionModule;
import com.fenvidor.ydyl.mvp.contract.CollectionContract;
import com.fenvidor.ydyl.mvp.model.entity.NewList;
import com.fenvidor.ydyl.mvp.presenter.CollectionPresenter;
import com.fenvidor.ydyl.mvp.ui.adapter.HomeListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites, 20 a page: a pull down reloads page 0, a pull up appends the next page.
 */
public class CollectionActivity extends BaseActivity<CollectionPresenter> implements CollectionContract.View {

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Changed only in place and never replaced, so the reference handed to HomeListAdapter in
     * initData stays the one that holds the rows.
     */
    private List<NewList> list = new ArrayList<>();
    private HomeListAdapter homeListAdapter;
    /**
     * The page requested most recently. It runs ahead of loadedPage only while a request is in
     * flight.
     */
    private int page = 0;
    /** The last page that arrived; a failed request goes back to it. */
    private int loadedPage = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCollectionComponent
                .builder()
                .appComponent(appComponent)
                .collectionModule(new CollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The DelegateAdapter is built on the same VirtualLayoutManager the RecyclerView uses, and
        // HomeListAdapter is its only child adapter.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        homeListAdapter = new HomeListAdapter(this, list);
        delegateAdapter.addAdapter(homeListAdapter);
        recyclerView.setAdapter(delegateAdapter);

        findViewById(R.id.iv_back).setOnClickListener(v -> killMyself());
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pages 0 to 2 loaded, page becomes 3. If that request fails,
                // hideLoading resets page to 2, and the next pull up asks for 3 again.
                page++;
                mPresenter.favoriteList(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // If this refresh fails, the old rows stay, and hideLoading puts page back to the
                // last page loaded rather than leaving it at 0.
                page = 0;
                mPresenter.favoriteList(page);
            }
        });
        // The first load asks for page 0, which setDataValue treats as a replacement of the rows.
        mPresenter.favoriteList(page);
    }

    /**
     * Page 0 replaces the rows, a later page is added after them.
     */
    @Override
    public void setDataValue(List<NewList> newList) {
        // Tests page, the page just requested, so page must still hold that value when the result
        // arrives.
        if (page == 0) {
            list.clear();
        }
        list.addAll(newList);
        homeListAdapter.notifyDataSetChanged();
        // Even an empty later page advances loadedPage, so the next pull up asks for the page
        // after it.
        loadedPage = page;
    }

    /**
     * Runs once each request has ended, whether it succeeded or failed.
     */
    @Override
    public void hideLoading() {
        // For a successful request this relies on setDataValue having run first. If hideLoading
        // came before it, page would fall back one page and setDataValue would then record that
        // older value.
        page = loadedPage;
        // Both indicators are stopped because nothing here records whether a pull down or a pull
        // up started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
