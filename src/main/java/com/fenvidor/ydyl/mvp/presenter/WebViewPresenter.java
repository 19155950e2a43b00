/*
 * Backs the news item screen: loading the item, adding or removing it as a favourite, and posting
 * a comment. Each method starts its own RxJava chain on the injected model. The chain subscribes
 * on the io scheduler, delivers on the main thread, ends with hideLoading and is tied to the
 * view's lifecycle. Errors go to the injected RxErrorHandler. The view hears of success only from
 * getNewsData through setDataNew and from comAdd through setComSuccess. The two favourite calls
 * report nothing back to it.
 */
package com.fenvidor.ydyl.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.fenvidor.ydyl.mvp.contract.WebViewContract;
import com.fenvidor.ydyl.mvp.model.entity.Comment;
import com.fenvidor.ydyl.mvp.model.entity.NewList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads a news item, posts comments on it and adds or removes it from the favourites (type "0").
 */
@ActivityScope
public class WebViewPresenter extends BasePresenter<WebViewContract.Model, WebViewContract.View> {
    /**
     * Shared by all four subscribers; null after onDestroy, so every request must start before
     * then.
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
    public WebViewPresenter(WebViewContract.Model model, WebViewContract.View rootView) {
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

    public void favoriteAdd(String id) {
        // The type "0" is passed ahead of the id, the reverse of the method's single argument.
        mModel.favoriteAdd("0", id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    // The reply is ignored: a successful add only triggers hideLoading, so any
                    // favourite icon on the screen is not changed from here.
                    @Override
                    public void onNext(JsonObject o) {
                    }
                });
    }

    public void favoriteRemove(String id) {
        // The same chain and type "0" as favoriteAdd. A failure that outlasts the three retries
        // reaches only the error handler.
        mModel.favoriteRemove("0", id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject o) {
                    }
                });
    }

    public void getNewsData(String id) {
        // The id goes straight to the model; each NewList the stream emits is handed to setDataNew
        // on the main thread.
        mModel.news(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewList>(mErrorHandler) {
                    @Override
                    public void onNext(NewList o) {
                        mRootView.setDataNew(o);
                    }
                });
    }

    /**
     * Posts text as a comment on the news item id (type 0); setComSuccess follows the server's reply.
     */
    public void comAdd(String text, String id) {
        // This chain has no retryWhen, unlike the other three. A failed post reaches the error
        // handler at once and is sent only once. The arguments also change order: the method takes
        // text first, while the model takes id first, then type 0.
        mModel.comadd(id, text, 0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Comment>(mErrorHandler) {
                    @Override
                    public void onNext(Comment o) {
                        // The returned Comment is not passed on; the view is only told that the
                        // post succeeded.
                        mRootView.setComSuccess();
                    }
                });
    }
}
