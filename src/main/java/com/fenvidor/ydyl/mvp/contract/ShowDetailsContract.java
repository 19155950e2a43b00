/*
 * Declares the model and view for a show detail screen: loading a show and its history, toggling
 * favourites, and adding, listing and deleting comments. Model calls return Observables, and
 * several results have a view callback of the same type, such as showsValue with Shows, comadd
 * with addComSuccess and commentList with showComlist.
 */
package com.fenvidor.ydyl.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenvidor.ydyl.mvp.model.entity.Comment;
import com.fenvidor.ydyl.mvp.model.entity.Favorite;
import com.fenvidor.ydyl.mvp.model.entity.Shows;

import io.reactivex.Observable;

import java.util.List;

public interface ShowDetailsContract {
    interface Model extends IModel {
        /**
         * Deletes a comment; the view gets the raw JSON reply through removeCommentSucc.
         */
        Observable<JsonObject> commentRemove(String id);

        Observable<Shows> showsValue(String id);

        Observable<Favorite> favorite(String id);

        Observable<Comment> comadd(String objid, String content, int type);

        /**
         * page is the page of history entries requested.
         */
        Observable<List<Shows>> showHistory(String id, int page);

        Observable<JsonObject> favoriteRemove(String id);

        Observable<JsonObject> favoriteAdd(String id);

        Observable<List<Comment>> commentList(int type, String id, int page, int pagenum);
    }

    interface View extends IView {
        void showHistory(List<Shows> histories);

        void removeCommentSucc(JsonObject jsonObject);

        /**
         * Takes an int code rather than the Favorite or JsonObject values that the model's
         * favourite calls return.
         */
        void favorite(int code);

        void Shows(Shows shows);

        void addComSuccess(Comment comment);

        void showComlist(List<Comment> comments);
    }
}
