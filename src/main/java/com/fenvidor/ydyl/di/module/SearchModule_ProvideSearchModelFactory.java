/*
 * Supplies a SearchContract.Model. get obtains a SearchModel from modelProvider, passes it through
 * SearchModule.provideSearchModel and returns the result, throwing a NullPointerException with the
 * fixed message if that is null. proxyProvideSearchModel makes the same call and check on a model
 * passed in, bypassing the provider.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.SearchContract;
import com.fenvidor.ydyl.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} which instantiates {@link SearchContract.Model}s
 **/
public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
  /**
   * Fixed at construction; a null module makes get fail with a NullPointerException.
   */
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;  // 用到的时候再 get (创建)

  public SearchModule_ProvideSearchModelFactory(
      SearchModule module,
      Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The model is fetched before the module is called, and fetched afresh on each call.
   */
  @Override
  public SearchContract.Model get() {
    // 由 modelProvider 创建 model, 再经 module 以接口类型提供
    return Preconditions.checkNotNull(module.provideSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Dagger 暴露的创建 `SearchModule_ProvideSearchModelFactory` 的方法 */
  public static SearchModule_ProvideSearchModelFactory create(
      SearchModule module, Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }

  /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
  public static SearchContract.Model proxyProvideSearchModel(SearchModule instance, SearchModel model) {
    return Preconditions.checkNotNull(
        instance.provideSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
