/*
 * SearchModel is the search screen's data source: it returns Observables from UserService for the
 * suggestion list and for keyword results, and does not transform them. Gson and Application are
 * set by field injection after construction and are cleared in onDestroy.
 */
package com.fenvidor.ydyl.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenvidor.ydyl.mvp.contract.SearchContract;
import com.fenvidor.ydyl.mvp.model.api.service.UserService;
import com.fenvidor.ydyl.mvp.model.entity.NewList;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both injected fields are null, so nothing may read them once the model
        // has been torn down.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<String>> searchSuggest() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).searchSuggest();
    }

    @Override
    public Observable<List<NewList>> search(String keyword) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).search(keyword);
    }
}
