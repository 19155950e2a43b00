/*
 * Dagger component that merges WebViewModule with what AppComponent exports, under activity scope.
 */
package com.fenvidor.ydyl.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.di.module.WebViewModule;
import com.fenvidor.ydyl.mvp.ui.activity.WebViewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = WebViewModule.class, dependencies = AppComponent.class)
public interface WebViewComponent {
    void inject(WebViewActivity activity);
}
