/*
 * initData stacks three adapters (banner, category bar, news) in one DelegateAdapter and then
 * starts two requests. Banners go straight to the banner adapter, and categories go to the bar
 * after a post. HomeTitleAdapter is handed this fragment, and getListValue is the public way to
 * load the news of a category into the shared list. Every request runs on the io scheduler,
 * retries with a delay, is delivered on the main thread and is bound to the fragment's lifecycle.
 */
package com.fenvidor.ydyl.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.api.service.UserService;
import com.fenvidor.ydyl.mvp.model.entity.BannerList;
import com.fenvidor.ydyl.mvp.model.entity.CategoryList;
import com.fenvidor.ydyl.mvp.model.entity.NewList;
import com.fenvidor.ydyl.mvp.ui.adapter.BannerAdapter;
import com.fenvidor.ydyl.mvp.ui.adapter.HomeListAdapter;
import com.fenvidor.ydyl.mvp.ui.adapter.HomeTitleAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * News home: the banner, the sticky category bar and the news of the selected category, in one
 * vlayout list.
 */
public class MainOneFragment extends BaseFragment {

    /**
     * Kept from setupFragmentComponent because initData and getListValue need its repository
     * manager and error handler; it is null until that setup has run.
     */
    private AppComponent appComponent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private BannerAdapter bannerAdapter;
    private HomeTitleAdapter homeTitleAdapter;
    private HomeListAdapter homeListAdapter;
    /**
     * HomeListAdapter keeps this instance, so news is swapped in place rather than by assigning a
     * new list.
     */
    private List<NewList> list;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_one, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        bannerAdapter = new BannerAdapter(getActivity());
        homeTitleAdapter = new HomeTitleAdapter(getActivity(), this);
        list = new ArrayList<>();
        homeListAdapter = new HomeListAdapter(getActivity(), list);
        // The order of addAdapter is the order on screen: banner first, then the bar, then the
        // news rows.
        delegateAdapter.addAdapter(bannerAdapter);
        delegateAdapter.addAdapter(homeTitleAdapter);
        delegateAdapter.addAdapter(homeListAdapter);
        recyclerView.setAdapter(delegateAdapter);

        UserService userService = appComponent.repositoryManager().obtainRetrofitService(UserService.class);
        userService.bannerList().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<List<BannerList>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(List<BannerList> bannerLists) {
                        bannerAdapter.setList(bannerLists);
                    }
                });
        userService.categorylist().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<List<CategoryList>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(List<CategoryList> categoryLists) {
                        // The bar row is bound in the list's layout pass; a post runs after it.
                        recyclerView.post(() -> homeTitleAdapter.setDataTitle(new ArrayList<>(categoryLists)));
                    }
                });
    }

    /**
     * Left empty; this fragment takes no data from outside.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Loads the news of a category in place of the rows shown.
     */
    public void getListValue(String categoryId) {
        // Each call sends a new request, so with two quick calls the answer that arrives last is
        // the one left on screen.
        appComponent.repositoryManager().obtainRetrofitService(UserService.class)
                .newList(categoryId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<List<NewList>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(List<NewList> newLists) {
                        // Clearing and refilling the same instance keeps the adapter pointed at
                        // it; an empty answer leaves no news rows.
                        list.clear();
                        list.addAll(newLists);
                        homeListAdapter.notifyDataSetChanged();
                    }
                });
    }
}
