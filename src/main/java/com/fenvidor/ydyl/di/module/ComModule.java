/*
 * Provides the Com screen's view and model for injection. The view given to the constructor is
 * returned unchanged, and an injected ComModel is offered as ComContract.Model.
 */
package com.fenvidor.ydyl.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.mvp.contract.ComContract;
import com.fenvidor.ydyl.mvp.model.ComModel;

import dagger.Provides;

@dagger.Module
public class ComModule {
    private ComContract.View view;

    /**
     * 构建ComModule时,将ComContract.View传进来
     */
    public ComModule(ComContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ComContract.View provideComView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ComContract.Model provideComModel(ComModel model) {
        return model;
    }
}
