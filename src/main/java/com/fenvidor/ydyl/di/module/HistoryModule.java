/*
 * Provides the History screen's dependencies. The view given at construction is returned as
 * HistoryContract.View, and an injected HistoryModel is returned unchanged as
 * HistoryContract.Model.
 */
package com.fenvidor.ydyl.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.mvp.contract.HistoryContract;
import com.fenvidor.ydyl.mvp.model.HistoryModel;

import dagger.Provides;

@dagger.Module
public class HistoryModule {
    private HistoryContract.View view;

    /**
     * 构建HistoryModule时,将HistoryContract.View传进来
     */
    public HistoryModule(HistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HistoryContract.View provideHistoryView() {
        return this.view;
    }


    /**
     * This only widens the type; no new object is made.
     */
    @ActivityScope
    @Provides
    HistoryContract.Model provideHistoryModel(HistoryModel model) {
        return model;
    }
}
