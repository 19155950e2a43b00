/*
 * Hands out the LoginContract.View returned by the LoginModule's provideLoginView, via get or the
 * static proxy. Both throw a NullPointerException instead of returning null.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} which instantiates {@link LoginContract.View}s
 **/
public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(
      LoginModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached in this factory; each call asks the module again.
   */
  @Override
  public LoginContract.View get() {
    return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; the module is not checked for null here.
   */
  public static LoginModule_ProvideLoginViewFactory create(
      LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
  public static LoginContract.View proxyProvideLoginView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
