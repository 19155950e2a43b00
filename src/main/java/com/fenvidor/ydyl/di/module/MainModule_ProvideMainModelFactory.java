/*
 * Provides a MainContract.Model by fetching a MainModel from modelProvider and handing it to
 * MainModule.provideMainModel. The result is returned after a null check that throws a
 * NullPointerException. proxyProvideMainModel makes the same module call and check when the caller
 * already holds a MainModel.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.MainContract;
import com.fenvidor.ydyl.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} which instantiates {@link MainContract.Model}s
 **/
public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  /**
   * Set once by the constructor; get calls through it each time.
   */
  private final MainModule module;

  private final Provider<MainModel> modelProvider;  // 用到的时候再 get (创建)

  public MainModule_ProvideMainModelFactory(
      MainModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is consulted on every call, so this factory adds no caching of its own.
   */
  @Override
  public MainContract.Model get() {
    // 由 modelProvider 创建 model, 再经 module 以接口类型提供
    return Preconditions.checkNotNull(module.provideMainModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Dagger 暴露的创建 `MainModule_ProvideMainModelFactory` 的方法 */
  public static MainModule_ProvideMainModelFactory create(
      MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
  public static MainContract.Model proxyProvideMainModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
