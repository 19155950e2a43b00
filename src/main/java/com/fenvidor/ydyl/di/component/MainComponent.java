/*
 * Dagger component that joins MainModule's bindings with AppComponent's exports; @ActivityScope
 * bindings are created once per component instance.
 */
package com.fenvidor.ydyl.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.di.module.MainModule;
import com.fenvidor.ydyl.mvp.ui.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
