/*
 * Dagger module for the splash screen: the view is the instance passed to the constructor, and the
 * model interface is bound to SplashModel.
 */
package com.fenvidor.ydyl.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.mvp.contract.SplashContract;
import com.fenvidor.ydyl.mvp.model.SplashModel;

import dagger.Provides;

/**
 * Provides the splash screen's view and model.
 */
@dagger.Module
public class SplashModule {
    private SplashContract.View view;

    /**
     * 构建SplashModule时,将SplashContract.View传进来
     */
    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SplashContract.View provideSplashView() {
        return this.view;
    }

    /**
     * Binding the interface to SplashModel lets callers depend on SplashContract.Model alone.
     */
    @ActivityScope
    @Provides
    SplashContract.Model provideSplashModel(SplashModel model) {
        return model;
    }
}
