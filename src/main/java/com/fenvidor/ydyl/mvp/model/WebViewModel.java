/*
 * WebViewModel backs the web page screen. It loads a news item, adds and removes favorites and
 * posts comments, each by calling UserService through the repository manager and returning its
 * Observable unchanged. Gson and Application are injected into fields and cleared in onDestroy.
 */
package com.fenvidor.ydyl.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenvidor.ydyl.mvp.contract.WebViewContract;
import com.fenvidor.ydyl.mvp.model.api.service.UserService;
import com.fenvidor.ydyl.mvp.model.entity.Comment;
import com.fenvidor.ydyl.mvp.model.entity.NewList;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WebViewModel extends BaseModel implements WebViewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JsonObject> favoriteAdd(String type, String id) {
        // Here type and id come from the caller, unlike ShowDetailsModel, which fixes the type at
        // "1".
        return mRepositoryManager.obtainRetrofitService(UserService.class).favoriteAdd(type, id);
    }

    @Override
    public Observable<JsonObject> favoriteRemove(String type, String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).favoriteRemove(type, id);
    }

    @Override
    public Observable<Comment> comadd(String newsId, String content, int type) {
        // content goes before newsId in the service call. The trailing argument is the literal 0,
        // where ShowDetailsModel passes 1.
        return mRepositoryManager.obtainRetrofitService(UserService.class).commentAdd(content, newsId, 0);
    }

    @Override
    public Observable<NewList> news(String newsId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).news(newsId);
    }
}
