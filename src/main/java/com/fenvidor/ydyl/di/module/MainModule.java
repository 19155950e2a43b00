/*
 * Dagger module for the main screen: the view is the instance passed to the constructor, and the
 * model interface is bound to MainModel.
 */
package com.fenvidor.ydyl.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.mvp.contract.MainContract;
import com.fenvidor.ydyl.mvp.model.MainModel;

import dagger.Provides;

/**
 * Provides the main screen's view and model.
 */
@dagger.Module
public class MainModule {
    private MainContract.View view;

    /**
     * 构建MainModule时,将MainContract.View传进来
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    /**
     * Binding the interface to MainModel lets callers depend on MainContract.Model alone.
     */
    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
