/*
 * Returns the SearchContract.View given by the SearchModule's provideSearchView, from get or from
 * the static proxy. Both throw a NullPointerException rather than passing on a null.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} which instantiates {@link SearchContract.View}s
 **/
public final class SearchModule_ProvideSearchViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideSearchViewFactory(
      SearchModule module) {
    this.module = module;
  }

  /**
   * Asks the module anew each time; no value is stored in this factory.
   */
  @Override
  public SearchContract.View get() {
    return Preconditions.checkNotNull(module.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call and checks no arguments.
   */
  public static SearchModule_ProvideSearchViewFactory create(
      SearchModule module) {
    return new SearchModule_ProvideSearchViewFactory(module);
  }

  /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
  public static SearchContract.View proxyProvideSearchView(SearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
