/*
 * Dagger factory for ComPresenter. Every get call pulls the model and view from their providers to
 * run the constructor, then assigns the error handler, application, image loader and app manager
 * through ComPresenter_MembersInjector's static methods and returns the new instance. It never
 * caches a presenter, so sharing one instance is left to the component that holds this factory.
 * create is a static shortcut over the constructor, and newComPresenter builds a presenter without
 * field injection.
 */
package com.fenvidor.ydyl.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenvidor.ydyl.mvp.contract.ComContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComPresenter_Factory implements Factory<ComPresenter> {
  private final Provider<ComContract.Model> modelProvider;

  private final Provider<ComContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ComPresenter_Factory(
      Provider<ComContract.Model> modelProvider,
      Provider<ComContract.View> rootViewProvider,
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
  public ComPresenter get() {
    // Constructor injection comes first; the four fields are still null at this point and are
    // filled by the calls that follow.
    ComPresenter instance =
        new ComPresenter(modelProvider.get(), rootViewProvider.get());
    ComPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ComPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ComPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ComPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ComPresenter_Factory create(
      Provider<ComContract.Model> modelProvider,
      Provider<ComContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ComPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are left null; callers must assign them before
   * using commentList or commentRemove, both of which read mErrorHandler.
   */
  public static ComPresenter newComPresenter(ComContract.Model model, ComContract.View rootView) {
    return new ComPresenter(model, rootView);
  }
}
