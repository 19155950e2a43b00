/*
 * Binds the details screen for injection. The view handed to the constructor is returned unchanged
 * as ShowDetailsContract.View, and an injected ShowDetailsModel is returned as
 * ShowDetailsContract.Model.
 */
package com.fenvidor.ydyl.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.mvp.contract.ShowDetailsContract;
import com.fenvidor.ydyl.mvp.model.ShowDetailsModel;

import dagger.Provides;

@dagger.Module
public class ShowDetailsModule {
    /**
     * Kept for the module's lifetime; provideShowDetailsView returns this exact reference.
     */
    private ShowDetailsContract.View view;

    /**
     * 构建ShowDetailsModule时,将ShowDetailsContract.View传进来
     */
    public ShowDetailsModule(ShowDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShowDetailsContract.View provideShowDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ShowDetailsContract.Model provideShowDetailsModel(ShowDetailsModel model) {
        return model;
    }
}
