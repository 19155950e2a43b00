/*
 * Builds a CollectionContract.Model on request by taking a CollectionModel from its provider and
 * passing it through CollectionModule.provideCollectionModel, which returns that same object. A
 * null result stops with a NullPointerException and is never passed to callers. create is the
 * entry point for making the factory. proxyProvideCollectionModel makes the same module call on a
 * model the caller already holds.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.CollectionContract;
import com.fenvidor.ydyl.mvp.model.CollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} which instantiates {@link CollectionContract.Model}s
 **/
public final class CollectionModule_ProvideCollectionModelFactory implements Factory<CollectionContract.Model> {
    /**
     * Module whose provide method performs the upcast; it is set once by the constructor, and get
     * fails with a NullPointerException if it is null.
     */
    private final CollectionModule module;

    private final Provider<CollectionModel> modelProvider;  // 用到的时候再 get (创建)

    public CollectionModule_ProvideCollectionModelFactory(
            CollectionModule module,
            Provider<CollectionModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Each call asks modelProvider again, so whether repeated calls share one model depends on
     * that provider.
     */
    @Override
    public CollectionContract.Model get() {
        // 由 modelProvider 创建 model, 再经 module 以接口类型提供
        return Preconditions.checkNotNull(module.provideCollectionModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Dagger 暴露的创建 `CollectionModule_ProvideCollectionModelFactory` 的方法 */
    public static CollectionModule_ProvideCollectionModelFactory create(
            CollectionModule module, Provider<CollectionModel> modelProvider) {
        return new CollectionModule_ProvideCollectionModelFactory(module, modelProvider);
    }

    /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
    public static CollectionContract.Model proxyProvideCollectionModel(
            CollectionModule instance, CollectionModel model) {
        return Preconditions.checkNotNull(
                instance.provideCollectionModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
