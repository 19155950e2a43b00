/*
 * Shows a paged, two-column grid of shows fetched by page number, with pull-to-refresh and
 * load-more. initData creates the adapter over list and requests page 0; refresh resets page to 0
 * and load-more advances it, each then calling getDataValue. Each response is appended to list, or
 * replaces its contents when page is 0, and both refresh indicators stop whether the request
 * succeeds or fails.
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

public class MainTwoFragment extends BaseFragment {

    private AppComponent appComponent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list of the adapter; it is only cleared and refilled, never reassigned, so the
     * adapter keeps seeing the same instance.
     */
    private List<Shows> list;
    private ShowListAdapter showListAdapter;
    /**
     * Zero-based index of the page last requested, read both when a request is sent and when its
     * response arrives.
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
        ArmsUtils.configRecyclerView(recyclerView, new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(showListAdapter);
        // The first load runs before the listener is set, with page still 0.
        getDataValue();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is increased before the request; onError rolls it back if it fails.
                page++;
                getDataValue();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                getDataValue();
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Requests the current page on an IO thread, retrying up to three times two seconds apart, and
     * handles the result on the main thread; the lifecycle binding drops it once the fragment is
     * destroyed.
     */
    private void getDataValue() {
        appComponent.repositoryManager().obtainRetrofitService(UserService.class)
                .showsList(page).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<List<Shows>>(ArmsUtils.obtainAppComponentFromContext(getActivity()).rxErrorHandler())

                {
                    @Override
                    public void onNext(List<Shows> list) {
                        // page is read when the response arrives: a page 0 response clears old
                        // rows, so after two pages of 10 rows a refresh leaves 10, while a
                        // load-more of 10 more makes 30.
                        if (page==0){
                            MainTwoFragment.this.list.clear();
                        }
                        MainTwoFragment.this.list.addAll(list);
                        showListAdapter.notifyDataSetChanged();
                        // Both spinners are stopped whichever action started the request.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The failed page is asked for again by the next load-more.
                        if (page > 0) {
                            // The guard keeps page from going below 0 when a refresh or the first
                            // load fails.
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }
}
