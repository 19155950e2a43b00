/*
 * Supplies a ComContract.Model by fetching a ComModel from modelProvider and passing it through
 * ComModule.provideComModel, which hands it back typed as the interface. A null result raises a
 * NullPointerException carrying the message shown. proxyProvideComModel skips the provider and
 * uses a model that the caller passes in.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.ComContract;
import com.fenvidor.ydyl.mvp.model.ComModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} which instantiates {@link ComContract.Model}s
 **/
public final class ComModule_ProvideComModelFactory implements Factory<ComContract.Model> {
    /**
     * Both fields are final and set only by the constructor.
     */
    private final ComModule module;

    private final Provider<ComModel> modelProvider;  // 用到的时候再 get (创建)

    public ComModule_ProvideComModelFactory(
            ComModule module,
            Provider<ComModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * No caching here: every get calls modelProvider.get() once, so whether an instance is reused
     * is decided by the provider.
     */
    @Override
    public ComContract.Model get() {
        // 由 modelProvider 创建 model, 再经 module 以接口类型提供
        return Preconditions.checkNotNull(module.provideComModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Dagger 暴露的创建 `ComModule_ProvideComModelFactory` 的方法 */
    public static ComModule_ProvideComModelFactory create(
            ComModule module, Provider<ComModel> modelProvider) {
        return new ComModule_ProvideComModelFactory(module, modelProvider);
    }

    /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
    public static ComContract.Model proxyProvideComModel(
            ComModule instance, ComModel model) {
        return Preconditions.checkNotNull(
                instance.provideComModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
