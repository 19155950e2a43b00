/*
 * Supplies favourite lists by forwarding page requests to the UserService Retrofit interface from
 * the repository manager and returning its Observable as is. Dagger builds it through the
 * constructor and then sets the Gson and Application fields, which onDestroy clears after
 * BaseModel's own cleanup.
 */
package com.fenvidor.ydyl.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenvidor.ydyl.mvp.contract.CollectionContract;
import com.fenvidor.ydyl.mvp.model.api.service.UserService;
import com.fenvidor.ydyl.mvp.model.entity.NewList;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CollectionModel extends BaseModel implements CollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<List<NewList>> favoriteList(int count, int page) {
        // The service is requested from the repository manager on each call instead of being
        // stored in a field.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .favoriteList(count, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
