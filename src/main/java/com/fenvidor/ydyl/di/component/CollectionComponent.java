/*
 * Activity-scoped Dagger component that uses CollectionModule and the app-wide AppComponent to
 * fill in a CollectionActivity's presenter through inject.
 */
package com.fenvidor.ydyl.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.di.module.CollectionModule;
import com.fenvidor.ydyl.mvp.ui.activity.CollectionActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CollectionModule.class, dependencies = AppComponent.class)
public interface CollectionComponent {
    void inject(CollectionActivity activity);
}
