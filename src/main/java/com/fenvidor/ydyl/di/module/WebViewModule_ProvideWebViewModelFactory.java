/*
 * Produces a WebViewContract.Model by getting a WebViewModel from modelProvider and passing it to
 * WebViewModule.provideWebViewModel, which returns it as the interface type. A null result raises
 * a NullPointerException with the fixed message. proxyProvideWebViewModel makes the module call
 * and check for a model the caller already has.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.WebViewContract;
import com.fenvidor.ydyl.mvp.model.WebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} which instantiates {@link WebViewContract.Model}s
 **/
public final class WebViewModule_ProvideWebViewModelFactory implements Factory<WebViewContract.Model> {
    /**
     * Fixed at construction; get calls provideWebViewModel on it each time.
     */
    private final WebViewModule module;

    private final Provider<WebViewModel> modelProvider;  // 用到的时候再 get (创建)

    public WebViewModule_ProvideWebViewModelFactory(
            WebViewModule module,
            Provider<WebViewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * This method stores nothing, so whether the model is shared across calls depends only on
     * modelProvider.
     */
    @Override
    public WebViewContract.Model get() {
        // 由 modelProvider 创建 model, 再经 module 以接口类型提供
        return Preconditions.checkNotNull(module.provideWebViewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Dagger 暴露的创建 `WebViewModule_ProvideWebViewModelFactory` 的方法 */
    public static WebViewModule_ProvideWebViewModelFactory create(
            WebViewModule module, Provider<WebViewModel> modelProvider) {
        return new WebViewModule_ProvideWebViewModelFactory(module, modelProvider);
    }

    /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
    public static WebViewContract.Model proxyProvideWebViewModel(
            WebViewModule instance, WebViewModel model) {
        return Preconditions.checkNotNull(
                instance.provideWebViewModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
