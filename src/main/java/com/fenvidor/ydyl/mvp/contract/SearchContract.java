/*
 * Pairs a model offering keyword search and a list of suggestion strings with a view that receives
 * each kind of result through its own method.
 */
package com.fenvidor.ydyl.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenvidor.ydyl.mvp.model.entity.NewList;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    interface Model extends IModel {
        Observable<List<NewList>> search(String keyword);

        Observable<List<String>> searchSuggest();
    }

    interface View extends IView {
        /**
         * Takes plain strings, the same element type that searchSuggest emits.
         */
        void setDataNew(List<String> pojo);

        void setDataSearch(List<NewList> pojo);
    }
}
