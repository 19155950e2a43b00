/*
 * Pairs a model that fetches pages of favourited news with a view that is handed each fetched
 * list.
 */
package com.fenvidor.ydyl.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenvidor.ydyl.mvp.model.entity.NewList;

import io.reactivex.Observable;

import java.util.List;

public interface CollectionContract {
    interface Model extends IModel {
        /**
         * CollectionModel passes count and page to the service unchanged and in this order.
         */
        Observable<List<NewList>> favoriteList(int count, int page);
    }

    interface View extends IView {
        void setDataValue(List<NewList> newList);
    }
}
