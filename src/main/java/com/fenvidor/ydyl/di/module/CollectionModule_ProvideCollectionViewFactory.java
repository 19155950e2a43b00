/*
 * Hands out the CollectionContract.View stored in a CollectionModule, sending each request through
 * provideCollectionView and rejecting a null view with a NullPointerException. The static proxy
 * applies the same check to a module instance given directly.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} which instantiates {@link CollectionContract.View}s
 **/
public final class CollectionModule_ProvideCollectionViewFactory implements Factory<CollectionContract.View> {
    private final CollectionModule module;

    public CollectionModule_ProvideCollectionViewFactory(
            CollectionModule module) {
        this.module = module;
    }

    /**
     * Returns the same view object on every call, because the module only echoes its field; a
     * module built with null fails here.
     */
    @Override
    public CollectionContract.View get() {
        return Preconditions.checkNotNull(module.provideCollectionView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CollectionModule_ProvideCollectionViewFactory create(
            CollectionModule module) {
        return new CollectionModule_ProvideCollectionViewFactory(module);
    }

    /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
    public static CollectionContract.View proxyProvideCollectionView(
            CollectionModule instance) {
        return Preconditions.checkNotNull(
                instance.provideCollectionView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
