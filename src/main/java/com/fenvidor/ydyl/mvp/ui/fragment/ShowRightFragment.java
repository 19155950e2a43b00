/*
 * Shows a two-column grid of shows, fetched page by page from UserService.showsList, with
 * pull-to-refresh and load-more. initData builds the list, the adapter and the grid, asks for page
 * 0, and then wires the refresh layout. Both gestures go through getDataValue, which sends the
 * shared page field with the request. The response replaces the list when page is 0 and appends to
 * it otherwise. Each outcome closes both the refresh and the load-more indicators.
 * setupFragmentComponent must have stored appComponent before getDataValue runs, because the
 * request is built from it.
 */
package com.fenvidor.ydyl.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.api.service.UserService;
import com.fenvidor.ydyl.mvp.model.entity.Shows;
import com.fenvidor.ydyl.mvp.ui.adapter.ShowListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 剧目
 */
public class ShowRightFragment extends BaseFragment {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ShowListAdapter showListAdapter;
    private AppComponent appComponent;
    /**
     * Backing list shared with showListAdapter; onNext changes it in place and then notifies the
     * adapter, so it must not be swapped for a new list after initData.
     */
    private List<Shows> list;
    /**
     * Zero-based page sent to showsList. For example, two load-mores send pages 1 and 2, and a
     * refresh sets it back to 0.
     */
    private int page = 0;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_two, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        list = new ArrayList<>();
        showListAdapter = new ShowListAdapter(list);
        // Two spans, so items fill two columns.
        ArmsUtils.configRecyclerView(recyclerView, new GridLayoutManager(getContext(),2));
        recyclerView.setAdapter(showListAdapter);
        // First load of page 0, before any gesture.
        getDataValue();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError rolls it back if the call fails.
                page++;
                getDataValue();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes onNext clear the list, so a refresh replaces the items
                // instead of appending to them.
                page = 0;
                getDataValue();
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    private void getDataValue() {
        // Fetches on the io scheduler and resubscribes through RetryWithDelay(3, 2) when it fails.
        // Results are delivered on the main thread, where the list and views may be touched. The
        // lifecycle binding ends the stream with the fragment.
        appComponent.repositoryManager().obtainRetrofitService(UserService.class)
                .showsList(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<List<Shows>>(ArmsUtils.obtainAppComponentFromContext(getActivity()).rxErrorHandler()) {
                    @Override
                    public void onNext(List<Shows> shows) {
                        // page is read when the response arrives, not when the request was sent.
                        // For example, with 10 items shown, a refresh that returns 8 leaves
                        // exactly 8.
                        if (page == 0) {
                            list.clear();
                        }
                        list.addAll(shows);
                        showListAdapter.notifyDataSetChanged();
                        // Both finish calls run on success whatever gesture started it; onError
                        // runs them when the request errors.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hands the throwable to the app-wide rxErrorHandler given to the
                        // constructor.
                        super.onError(t);
                        // The failed page is asked for again by the next load-more.
                        if (page > 0) {
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }
}
