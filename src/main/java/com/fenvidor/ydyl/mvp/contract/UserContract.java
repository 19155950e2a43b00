/*
 * Pairs a model that returns users from the last queried id and an update flag with a view that
 * exposes RxPermissions and its Activity and marks load-more start and end.
 */
package com.fenvidor.ydyl.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvidor.ydyl.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {
    interface Model extends IModel {

        Observable<List<User>> getUsers(int lastIdQueried, boolean update);

    }

    interface View extends IView {
        RxPermissions getRxPermissions();

        void startLoadMore();

        void endLoadMore();

        Activity getActivity();
    }
}
