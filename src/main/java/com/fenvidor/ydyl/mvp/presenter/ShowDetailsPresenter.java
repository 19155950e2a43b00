/*
 * Drives the show details screen: the show itself, its play history by page, its favourite state
 * and its comments. Each public method pairs one model call with one view callback and passes both
 * to request. request runs the shared RxJava chain: io scheduler, up to 3 retries 2 seconds apart,
 * main thread delivery, hideLoading at the end, and disposal tied to the view's lifecycle. Only
 * successful values reach the callback; errors go to the injected RxErrorHandler.
 */
package com.fenvidor.ydyl.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.fenvidor.ydyl.mvp.contract.ShowDetailsContract;
import com.fenvidor.ydyl.mvp.model.entity.Comment;
import com.fenvidor.ydyl.mvp.model.entity.Favorite;
import com.fenvidor.ydyl.mvp.model.entity.Shows;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads a show with its play records, favourite state and comments. The favourite code given to
 * the view is the server's faved value: 1 favourite, 0 not.
 */
@ActivityScope
public class ShowDetailsPresenter extends BasePresenter<ShowDetailsContract.Model, ShowDetailsContract.View> {
    /**
     * Used by request for every call; it is null after onDestroy, so no request may start after
     * that.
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
    public ShowDetailsPresenter(ShowDetailsContract.Model model, ShowDetailsContract.View rootView) {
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

    public void showsValue(String id) {
        request(mModel.showsValue(id), mRootView::Shows);
    }

    public void showHistory(String id, int page) {
        // page is passed through unchanged. The presenter keeps no paging state, so the view has
        // to track which page it asked for.
        request(mModel.showHistory(id, page), mRootView::showHistory);
    }

    public void favorite(String id) {
        // The view receives the server's own faved value. favoriteAdd and favoriteRemove below
        // instead set a fixed value.
        request(mModel.favorite(id), (Favorite o) -> mRootView.favorite(o.getFaved()));
    }

    public void favoriteAdd(String id) {
        // The reply body is ignored, and only a successful reply sets the view to 1. A failed add,
        // after its retries, leaves the view's favourite state as it was.
        request(mModel.favoriteAdd(id), (JsonObject o) -> mRootView.favorite(1));
    }

    public void favoriteRemove(String id) {
        request(mModel.favoriteRemove(id), (JsonObject o) -> mRootView.favorite(0));
    }

    /**
     * First 20 comments of the show (type 1).
     */
    public void commentList(String id) {
        request(mModel.commentList(1, id, 0, 20), mRootView::showComlist);
    }

    public void comadd(String content, String id) {
        // The arguments change order: this method takes content first, while the model takes id
        // first. The trailing 1 matches the type commentList passes.
        request(mModel.comadd(id, content, 1), mRootView::addComSuccess);
    }

    public void commentRemove(String commentId) {
        request(mModel.commentRemove(commentId), mRootView::removeCommentSucc);
    }

    /**
     * Generic over the model's result type, so all seven endpoints share one chain. onNext runs on
     * the main thread once for each item the observable emits.
     */
    private <T> void request(Observable<T> observable, Consumer<T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T o) {
                        onNext.accept(o);
                    }
                });
    }

    /**
     * A one-method callback local to this class. Method references such as mRootView::Shows and
     * the lambdas above fit request's second parameter through it.
     */
    private interface Consumer<T> {
        void accept(T t);
    }
}
