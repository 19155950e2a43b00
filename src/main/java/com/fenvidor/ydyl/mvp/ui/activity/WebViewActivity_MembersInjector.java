/*
 * Injects the activity's presenter. Each injectMembers call takes a value from the provider and
 * stores it through the base activity's injector. The constructor and create do the same thing,
 * and the provider is held for the injector's lifetime.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.fenvidor.ydyl.mvp.presenter.WebViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebViewPresenter> mPresenterProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<WebViewPresenter> mPresenterProvider) {
    return new WebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
