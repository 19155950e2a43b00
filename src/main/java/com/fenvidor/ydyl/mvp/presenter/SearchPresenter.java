/*
 * Runs the two network calls of the search screen and hands each result list to the view on the
 * main thread. The two calls are the hot words and a text search. Both methods build the same
 * RxJava chain on the injected model. The chain runs on the io scheduler, retries up to 3 times 2
 * seconds apart, and delivers results on the main thread. It calls hideLoading when the stream
 * ends, and its disposal is tied to the view's lifecycle. Errors go to the injected RxErrorHandler
 * through ErrorHandleSubscriber, so the view only ever hears of a success.
 */
package com.fenvidor.ydyl.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.fenvidor.ydyl.mvp.contract.SearchContract;
import com.fenvidor.ydyl.mvp.model.entity.NewList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the hot words and runs searches.
 */
@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below. It must be set before searchSuggest or search
     * runs, and it is null again after onDestroy.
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
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The four injected fields are cleared after the base teardown, so the presenter keeps no
        // reference to the Application, the managers or the error handler once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Hot words go to setDataNew.
     */
    public void searchSuggest() {
        // doFinally sits before the lifecycle binding, so hideLoading also runs when the binding
        // disposes the stream. It is not limited to success or error.
        mModel.searchSuggest().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> o) {
                        mRootView.setDataNew(o);
                    }
                });
    }

    /**
     * Results for the text go to setDataSearch.
     */
    public void search(String text) {
        // The text goes to the model exactly as given. An empty or null text is not checked or
        // trimmed here.
        mModel.search(text).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<NewList>>(mErrorHandler) {
                    @Override
                    public void onNext(List<NewList> o) {
                        mRootView.setDataSearch(o);
                    }
                });
    }
}
