package com.fenvidor.ydyl.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenvidor.ydyl.mvp.model.entity.Comment;
import com.fenvidor.ydyl.mvp.model.entity.Favorite;
import com.fenvidor.ydyl.mvp.model.entity.Shows;

import io.reactivex.Observable;

import java.util.List;

/**
 * Detail screen contract covering the item itself, its history, favourites and comments.
 */
public interface ShowDetailsContract {
    interface Model extends IModel {
        /**
         * Deletes a comment; the view gets the raw JSON reply through removeComentSucc.
         */
        Observable<JsonObject> commentRemove(String id);

        Observable<Shows> showsValue(String id);

        Observable<Favorite> favorite(String id);

        /**
         * Posts a comment; the server returns the created Comment.
         */
        Observable<Comment> comadd(String pnpid, String content, int id);

        /**
         * num limits how many history entries are requested.
         */
        Observable<List<Shows>> showHistory(String id, int num);

        /**
         * The add and remove favourite calls both return raw JSON, so callers read the result
         * fields themselves.
         */
        Observable<JsonObject> favoriteRemove(String idd);

        Observable<JsonObject> favoriteAdd(String id);

        Observable<List<Comment>> commentList(int types, String ids, int page, int pagenum);
    }

    interface View extends IView {
        void showHisory(List<Shows> historys);

        void removeComentSucc(JsonObject jsonObject);

        /**
         * Reports a favourite result as an int code; its meaning is set by the presenter.
         */
        void favorite(int code);

        void Shows(Shows shows);

        void addComScuss(Comment comment);

        void showComlist(List<Comment> comments);
    }
}
