/*
 * Supplies a SplashContract.Model. get takes a SplashModel from modelProvider, hands it to the
 * module's provideSplashModel and returns the result after a null check that throws a
 * NullPointerException. proxyProvideSplashModel repeats the module call and check for a model
 * supplied by the caller.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.SplashContract;
import com.fenvidor.ydyl.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} which instantiates {@link SplashContract.Model}s
 **/
public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  /**
   * Set once by the constructor and used on every call to get.
   */
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;  // 用到的时候再 get (创建)

  public SplashModule_ProvideSplashModelFactory(
      SplashModule module,
      Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls modelProvider.get() each time, before the module's method runs, so a failure in the
   * provider surfaces first.
   */
  @Override
  public SplashContract.Model get() {
    // 由 modelProvider 创建 model, 再经 module 以接口类型提供
    return Preconditions.checkNotNull(module.provideSplashModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Dagger 暴露的创建 `SplashModule_ProvideSplashModelFactory` 的方法 */
  public static SplashModule_ProvideSplashModelFactory create(
      SplashModule module, Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
  public static SplashContract.Model proxyProvideSplashModel(SplashModule instance, SplashModel model) {
    return Preconditions.checkNotNull(
        instance.provideSplashModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
