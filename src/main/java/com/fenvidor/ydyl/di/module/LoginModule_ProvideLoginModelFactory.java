/*
 * Supplies a LoginContract.Model. get pulls a LoginModel from modelProvider, passes it to the
 * module's provideLoginModel and returns the result, failing with a NullPointerException if that
 * result is null. The static proxy applies the same module call and null check to a model supplied
 * directly.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.LoginContract;
import com.fenvidor.ydyl.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} which instantiates {@link LoginContract.Model}s
 **/
public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  /**
   * Holds the module whose provideLoginModel decides what is returned; it is set once in the
   * constructor.
   */
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;  // 用到的时候再 get (创建)

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * modelProvider.get() runs again on every call, and nothing is cached in this factory.
   */
  @Override
  public LoginContract.Model get() {
    // 由 modelProvider 创建 model, 再经 module 以接口类型提供
    return Preconditions.checkNotNull(module.provideLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Dagger 暴露的创建 `LoginModule_ProvideLoginModelFactory` 的方法 */
  public static LoginModule_ProvideLoginModelFactory create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
  public static LoginContract.Model proxyProvideLoginModel(LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
