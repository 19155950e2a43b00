/*
 * Serves the WebViewContract.View held by a WebViewModule, through get or the static proxy. Each
 * calls provideWebViewView and throws a NullPointerException on null.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.WebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} which instantiates {@link WebViewContract.View}s
 **/
public final class WebViewModule_ProvideWebViewViewFactory implements Factory<WebViewContract.View> {
    private final WebViewModule module;

    public WebViewModule_ProvideWebViewViewFactory(
            WebViewModule module) {
        this.module = module;
    }

    /**
     * Returns the one view the module stored, the same object on every call.
     */
    @Override
    public WebViewContract.View get() {
        return Preconditions.checkNotNull(module.provideWebViewView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a new factory on each call; the module is not checked until get runs.
     */
    public static WebViewModule_ProvideWebViewViewFactory create(
            WebViewModule module) {
        return new WebViewModule_ProvideWebViewViewFactory(module);
    }

    /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
    public static WebViewContract.View proxyProvideWebViewView(
            WebViewModule instance) {
        return Preconditions.checkNotNull(
                instance.provideWebViewView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
