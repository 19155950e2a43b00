/*
 * Dagger component that joins HistoryModule's bindings with those exported by AppComponent and
 * hands them to HistoryActivity.
 */
package com.fenvidor.ydyl.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.di.module.HistoryModule;
import com.fenvidor.ydyl.mvp.ui.activity.HistoryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HistoryModule.class, dependencies = AppComponent.class)
public interface HistoryComponent {
    void inject(HistoryActivity activity);
}
