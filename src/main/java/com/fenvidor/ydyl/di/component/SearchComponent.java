/*
 * Dagger component that merges SearchModule with what AppComponent exports, under activity scope.
 */
package com.fenvidor.ydyl.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.di.module.SearchModule;
import com.fenvidor.ydyl.mvp.ui.activity.SearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
