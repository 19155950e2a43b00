/*
 * Serves the ComContract.View held by a ComModule. get and the static proxy both call
 * provideComView and throw a NullPointerException if it yields null, while create only wraps the
 * constructor.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.ComContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} which instantiates {@link ComContract.View}s
 **/
public final class ComModule_ProvideComViewFactory implements Factory<ComContract.View> {
    private final ComModule module;

    public ComModule_ProvideComViewFactory(
            ComModule module) {
        this.module = module;
    }

    /**
     * provideComView returns the module's field, so every call yields that same view object.
     */
    @Override
    public ComContract.View get() {
        return Preconditions.checkNotNull(module.provideComView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Makes no checks; a null module fails only later, when get is called.
     */
    public static ComModule_ProvideComViewFactory create(
            ComModule module) {
        return new ComModule_ProvideComViewFactory(module);
    }

    /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
    public static ComContract.View proxyProvideComView(
            ComModule instance) {
        return Preconditions.checkNotNull(
                instance.provideComView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
