/*
 * Pairs a model that lists and deletes comments with a view that shows a list and reacts to a
 * completed deletion.
 */
package com.fenvidor.ydyl.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenvidor.ydyl.mvp.model.entity.Comment;

import io.reactivex.Observable;

import java.util.List;

public interface ComContract {
    interface Model extends IModel {
        /**
         * ComModel reorders these as pagenum, page, id, cate when it calls the service.
         */
        Observable<List<Comment>> commentList(int cate, String id, int page, int pagenum);

        Observable<JsonObject> commentRemove(String id);
    }

    interface View extends IView {
        void setDataValue(List<Comment> pojo);

        void setDel();
    }
}
