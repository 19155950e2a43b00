/*
 * Dagger Factory that holds providers for the history model and view and builds a new
 * HistoryPresenter on each get call.
 */
package com.fenvidor.ydyl.mvp.presenter;

import com.fenvidor.ydyl.mvp.contract.HistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HistoryPresenter through its constructor; it has no injected fields.
 */
public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<HistoryContract.Model> modelProvider;

  private final Provider<HistoryContract.View> rootViewProvider;

  public HistoryPresenter_Factory(
      Provider<HistoryContract.Model> modelProvider,
      Provider<HistoryContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Reads both providers on every call, model first, so two calls return two distinct presenters.
   */
  @Override
  public HistoryPresenter get() {
    return new HistoryPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static HistoryPresenter_Factory create(
      Provider<HistoryContract.Model> modelProvider,
      Provider<HistoryContract.View> rootViewProvider) {
    return new HistoryPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Static path for callers that already hold the model and view; it touches no providers.
   */
  public static HistoryPresenter newHistoryPresenter(HistoryContract.Model model, HistoryContract.View rootView) {
    return new HistoryPresenter(model, rootView);
  }
}
