/*
 * Activity-scoped Dagger component that uses ComModule and AppComponent to inject a ComActivity's
 * presenter.
 */
package com.fenvidor.ydyl.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.di.module.ComModule;
import com.fenvidor.ydyl.mvp.ui.activity.ComActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ComModule.class, dependencies = AppComponent.class)
public interface ComComponent {
    void inject(ComActivity activity);
}
