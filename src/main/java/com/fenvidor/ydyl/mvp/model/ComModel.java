/*
 * Provides comment data by forwarding list and delete requests to the UserService Retrofit
 * interface from the repository manager and returning its Observables unchanged. Dagger creates it
 * through the constructor and then sets the Gson and Application fields, which onDestroy nulls
 * after BaseModel's cleanup.
 */
package com.fenvidor.ydyl.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenvidor.ydyl.mvp.contract.ComContract;
import com.fenvidor.ydyl.mvp.model.api.service.UserService;
import com.fenvidor.ydyl.mvp.model.entity.Comment;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ComModel extends BaseModel implements ComContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ComModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<Comment>> commentList(int cate, String id, int page, int pagenum) {
        // The service takes the arguments in another order: commentList(2, "abc", 3, 10) here
        // becomes commentList(10, 3, "abc", 2) there, so pagenum goes first and cate last.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .commentList(pagenum, page, id, cate);
    }

    @Override
    public Observable<JsonObject> commentRemove(String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .commentRemove(id);
    }
}
