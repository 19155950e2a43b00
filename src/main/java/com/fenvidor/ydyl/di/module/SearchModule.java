/*
 * Dagger module for the search screen: the view is the instance passed to the constructor, and the
 * model interface is bound to SearchModel.
 */
package com.fenvidor.ydyl.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.mvp.contract.SearchContract;
import com.fenvidor.ydyl.mvp.model.SearchModel;

import dagger.Provides;

/**
 * Provides the search screen's view and model.
 */
@dagger.Module
public class SearchModule {
    private SearchContract.View view;

    /**
     * 构建SearchModule时,将SearchContract.View传进来
     */
    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchContract.View provideSearchView() {
        return this.view;
    }

    /**
     * Binding the interface to SearchModel lets callers depend on SearchContract.Model alone.
     */
    @ActivityScope
    @Provides
    SearchContract.Model provideSearchModel(SearchModel model) {
        return model;
    }
}
