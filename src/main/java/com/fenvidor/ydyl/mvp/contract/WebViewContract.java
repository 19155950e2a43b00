package com.fenvidor.ydyl.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenvidor.ydyl.mvp.model.entity.Comment;
import com.fenvidor.ydyl.mvp.model.entity.NewList;

import io.reactivex.Observable;

/**
 * Contract for the article web view: load the article, comment on it, and favourite or unfavourite
 * it.
 */
public interface WebViewContract {
    interface Model extends IModel {

        Observable<NewList> news(String id);

        Observable<Comment> comadd(String objid, String content, int type);

        /**
         * Unlike ShowDetailsContract, removing a favourite here also takes the type.
         */
        Observable<JsonObject> favoriteRemove(String type, String id);

        /**
         * The type is passed to the server as a string.
         */
        Observable<JsonObject> favoriteAdd(String type, String id);
    }

    interface View extends IView {
        void setDataNew(NewList news);

        void setComSuccess();
    }
}
