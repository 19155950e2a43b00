/*
 * Provides the web view screen's dependencies. Its constructor argument is returned as
 * WebViewContract.View, and an injected WebViewModel is passed back unchanged as
 * WebViewContract.Model.
 */
package com.fenvidor.ydyl.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.mvp.contract.WebViewContract;
import com.fenvidor.ydyl.mvp.model.WebViewModel;

import dagger.Provides;

@dagger.Module
public class WebViewModule {
    private WebViewContract.View view;

    /**
     * 构建WebViewModule时,将WebViewContract.View传进来
     */
    public WebViewModule(WebViewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebViewContract.View provideWebViewView() {
        return this.view;
    }


    /**
     * Returns its argument as is, only typed as the interface.
     */
    @ActivityScope
    @Provides
    WebViewContract.Model provideWebViewModel(WebViewModel model) {
        return model;
    }
}
