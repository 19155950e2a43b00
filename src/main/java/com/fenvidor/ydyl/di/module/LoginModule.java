/*
 * Dagger module for the login screen: the view is the instance passed to the constructor, and the
 * model interface is bound to LoginModel.
 */
package com.fenvidor.ydyl.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenvidor.ydyl.mvp.contract.LoginContract;
import com.fenvidor.ydyl.mvp.model.LoginModel;

import dagger.Provides;

/**
 * Provides the login screen's view and model.
 */
@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将LoginContract.View传进来
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    /**
     * Binding the interface to LoginModel lets callers depend on LoginContract.Model alone.
     */
    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
