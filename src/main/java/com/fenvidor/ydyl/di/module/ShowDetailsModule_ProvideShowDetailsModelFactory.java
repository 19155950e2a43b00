/*
 * Produces a ShowDetailsContract.Model by taking a ShowDetailsModel from modelProvider and passing
 * it to ShowDetailsModule.provideShowDetailsModel, which returns that same object as the
 * interface. A null result is rejected with a NullPointerException carrying the fixed message.
 * create builds the factory. proxyProvideShowDetailsModel makes the module call and check on a
 * model that the caller supplies.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.ShowDetailsContract;
import com.fenvidor.ydyl.mvp.model.ShowDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} which instantiates {@link ShowDetailsContract.Model}s
 **/
public final class ShowDetailsModule_ProvideShowDetailsModelFactory implements Factory<ShowDetailsContract.Model> {
    /**
     * The module and the provider are final and set once by the constructor.
     */
    private final ShowDetailsModule module;

    private final Provider<ShowDetailsModel> modelProvider;  // 用到的时候再 get (创建)

    public ShowDetailsModule_ProvideShowDetailsModelFactory(
            ShowDetailsModule module,
            Provider<ShowDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Nothing is cached: each call fetches from modelProvider again, so whether an instance is
     * shared is up to that provider.
     */
    @Override
    public ShowDetailsContract.Model get() {
        // 由 modelProvider 创建 model, 再经 module 以接口类型提供
        return Preconditions.checkNotNull(module.provideShowDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Dagger 暴露的创建 `ShowDetailsModule_ProvideShowDetailsModelFactory` 的方法 */
    public static ShowDetailsModule_ProvideShowDetailsModelFactory create(
            ShowDetailsModule module, Provider<ShowDetailsModel> modelProvider) {
        return new ShowDetailsModule_ProvideShowDetailsModelFactory(module, modelProvider);
    }

    /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
    public static ShowDetailsContract.Model proxyProvideShowDetailsModel(
            ShowDetailsModule instance, ShowDetailsModel model) {
        return Preconditions.checkNotNull(
                instance.provideShowDetailsModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
