/*
 * Activity-scoped presenter for a comment list. It fetches a page of comments for one object and
 * passes them to the view, and it removes a comment and then tells the view through setDel. Both
 * requests follow one pipeline: io scheduler, a retry policy, the main thread, hiding the loading
 * indicator at the end, and binding to the view's lifecycle. Dagger sets the four injected fields
 * after construction, and onDestroy clears them.
 */
package com.fenvidor.ydyl.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.fenvidor.ydyl.mvp.contract.ComContract;
import com.fenvidor.ydyl.mvp.model.entity.Comment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ComPresenter extends BasePresenter<ComContract.Model, ComContract.View> {
    /**
     * Package-private so ComPresenter_MembersInjector can assign it; null between construction and
     * injection.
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
    public ComPresenter(ComContract.Model model, ComContract.View rootView) {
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
     * The model is called with 0 and 20 along with objid and page; retries run up to 3 times, 2
     * seconds apart.
     */
    public void commentList(String objid, int page){
        // hideLoading sits in doFinally, so it runs after success, after a final error, and when
        // the lifecycle binding disposes the chain.
        mModel.commentList(0,objid,page,20).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Comment>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Comment> o) {

                        mRootView.setDataValue(o);
                    }
                });
    }

    public void commentRemove(String comment_id){
        mModel.commentRemove(comment_id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject o) {

                        // The JsonObject body is not read; any emitted response counts as a
                        // removal and triggers setDel once.
                        mRootView.setDel();
                    }
                });
    }
}
