/*
 * ShowDetailsModel supplies the show detail screen with Observables from UserService: the show
 * itself, pages of its history, comments (list, add, remove) and favorites (check, add, remove).
 * Each method fetches the UserService implementation from the repository manager and returns the
 * service's Observable as is. It changes only argument order and fills in fixed values. Gson and
 * Application are injected into fields and set to null in onDestroy.
 */
package com.fenvidor.ydyl.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenvidor.ydyl.mvp.contract.ShowDetailsContract;
import com.fenvidor.ydyl.mvp.model.api.service.UserService;
import com.fenvidor.ydyl.mvp.model.entity.Comment;
import com.fenvidor.ydyl.mvp.model.entity.Favorite;
import com.fenvidor.ydyl.mvp.model.entity.Shows;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShowDetailsModel extends BaseModel implements ShowDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShowDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this runs both fields are null, so no later call may read them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Shows> showsValue(String showId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).shows(showId);
    }

    @Override
    public Observable<List<Shows>> showHistory(String showId, int page) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).showHistory(showId, page);
    }

    @Override
    public Observable<Comment> comadd(String showId, String content,int type) {
        // The service takes content before the show id, the reverse of this method's parameters.
        // The trailing argument is the literal 1 here, where WebViewModel passes 0.
        return mRepositoryManager.obtainRetrofitService(UserService.class).commentAdd(content, showId, 1);
    }

    @Override
    public Observable<JsonObject> commentRemove(String commentId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).commentRemove(commentId);
    }

    @Override
    public Observable<JsonObject> favoriteAdd(String showId) {
        // The kind is passed as the string "1" to favoriteAdd and favoriteRemove but as the int 1
        // to favorite, so the service signatures differ in that parameter's type.
        return mRepositoryManager.obtainRetrofitService(UserService.class).favoriteAdd("1", showId);
    }

    @Override
    public Observable<JsonObject> favoriteRemove(String showId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).favoriteRemove("1", showId);
    }

    @Override
    public Observable<Favorite> favorite(String showId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).favorite(1, showId);
    }

    /**
     * The service takes the arguments in a different order (pageSize, page, showId,
     * showType), so reordering either signature silently swaps paging values.
     */
    @Override
    public Observable<List<Comment>> commentList(int showType, String showId, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).commentList(pageSize, page, showId, showType);
    }

}
