/*
 * Supplies the Collection screen's view and model for injection. The view given to the constructor
 * is handed back as is, and an injected CollectionModel is exposed as the CollectionContract.Model
 * interface.
 */
package com.fenvidor.ydyl.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.mvp.contract.CollectionContract;
import com.fenvidor.ydyl.mvp.model.CollectionModel;

import dagger.Provides;

@dagger.Module
public class CollectionModule {
    private CollectionContract.View view;

    /**
     * 构建CollectionModule时,将CollectionContract.View传进来
     */
    public CollectionModule(CollectionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CollectionContract.View provideCollectionView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CollectionContract.Model provideCollectionModel(CollectionModel model) {
        return model;
    }
}
