/*
 * Activity-scoped presenter that loads the favorite list page by page through its model and hands
 * each result list to the view. Dagger builds it through the constructor and then fills the four
 * injected fields; onDestroy clears them after the base class cleanup.
 */
package com.fenvidor.ydyl.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.fenvidor.ydyl.mvp.contract.CollectionContract;
import com.fenvidor.ydyl.mvp.model.entity.NewList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CollectionPresenter extends BasePresenter<CollectionContract.Model, CollectionContract.View> {
    /**
     * These fields are package-private so CollectionPresenter_MembersInjector can assign them
     * directly; they are null until that injection runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public CollectionPresenter(CollectionContract.Model model, CollectionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Asks for 20 items on the given page; a failure is retried up to 3 times, 2 seconds apart,
     * and hideLoading runs once, on the main thread, on both success and error.
     */
    public void favoriteList(int page){
        // Work starts on the io scheduler, and errors that outlast the retries go to mErrorHandler
        // through ErrorHandleSubscriber. The lifecycle binding sits downstream of doFinally, so
        // disposing the chain when the view's lifecycle ends also runs hideLoading.
        mModel.favoriteList(20,page).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<NewList>>(mErrorHandler) {
                    @Override
                    public void onNext(List<NewList> o) {

                        mRootView.setDataValue(o);
                    }
                });
    }
}
