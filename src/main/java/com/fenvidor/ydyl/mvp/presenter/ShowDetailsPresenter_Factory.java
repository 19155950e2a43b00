/*
 * Dagger Factory for ShowDetailsPresenter. It holds six providers. get() takes the model and view
 * from two of them, constructs a new presenter, and then sets the error handler, application,
 * image loader and app manager through ShowDetailsPresenter_MembersInjector. Each get() reads
 * every provider once. Nothing is cached, so every call yields a separate presenter.
 */
package com.fenvidor.ydyl.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenvidor.ydyl.mvp.contract.ShowDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ShowDetailsPresenter through its constructor, then sets the injected fields.
 */
public final class ShowDetailsPresenter_Factory implements Factory<ShowDetailsPresenter> {
  /**
   * Used only as constructor arguments in get() and newShowDetailsPresenter's counterpart; the
   * other four providers are for the injected fields.
   */
  private final Provider<ShowDetailsContract.Model> modelProvider;

  private final Provider<ShowDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShowDetailsPresenter_Factory(
      Provider<ShowDetailsContract.Model> modelProvider,
      Provider<ShowDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ShowDetailsPresenter get() {
    // Until the four inject calls that follow have run, the new presenter's injected fields are
    // null and request would pass a null error handler.
    ShowDetailsPresenter instance =
        new ShowDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    ShowDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShowDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShowDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShowDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Argument order matches the constructor: model, view, error handler, application, image loader,
   * app manager.
   */
  public static ShowDetailsPresenter_Factory create(
      Provider<ShowDetailsContract.Model> modelProvider,
      Provider<ShowDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShowDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without its four injected fields. They stay null unless
   * ShowDetailsPresenter_MembersInjector is applied afterwards.
   */
  public static ShowDetailsPresenter newShowDetailsPresenter(ShowDetailsContract.Model model, ShowDetailsContract.View rootView) {
    return new ShowDetailsPresenter(model, rootView);
  }
}
