/*
 * Produces a HistoryContract.Model by asking modelProvider for a HistoryModel and passing it to
 * HistoryModule.provideHistoryModel, which returns the same object as the interface type. A null
 * at that point becomes a NullPointerException with the fixed message. proxyProvideHistoryModel
 * does only the module call and the null check, for callers that already have a model.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.HistoryContract;
import com.fenvidor.ydyl.mvp.model.HistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} which instantiates {@link HistoryContract.Model}s
 **/
public final class HistoryModule_ProvideHistoryModelFactory implements Factory<HistoryContract.Model> {
    private final HistoryModule module;

    private final Provider<HistoryModel> modelProvider;  // 用到的时候再 get (创建)

    public HistoryModule_ProvideHistoryModelFactory(
            HistoryModule module,
            Provider<HistoryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The model is obtained first and then given to the module, so a failure inside modelProvider
     * propagates before the module's method runs.
     */
    @Override
    public HistoryContract.Model get() {
        // 由 modelProvider 创建 model, 再经 module 以接口类型提供
        return Preconditions.checkNotNull(module.provideHistoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Dagger 暴露的创建 `HistoryModule_ProvideHistoryModelFactory` 的方法 */
    public static HistoryModule_ProvideHistoryModelFactory create(
            HistoryModule module, Provider<HistoryModel> modelProvider) {
        return new HistoryModule_ProvideHistoryModelFactory(module, modelProvider);
    }

    /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
    public static HistoryContract.Model proxyProvideHistoryModel(
            HistoryModule instance, HistoryModel model) {
        return Preconditions.checkNotNull(
                instance.provideHistoryModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
