/*
 * Dagger component that merges ShowDetailsModule with what AppComponent exports, under activity
 * scope.
 */
package com.fenvidor.ydyl.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.di.module.ShowDetailsModule;
import com.fenvidor.ydyl.mvp.ui.activity.ShowDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ShowDetailsModule.class, dependencies = AppComponent.class)
public interface ShowDetailsComponent {
    void inject(ShowDetailsActivity activity);
}
