/*
 * Dagger factory that builds a CollectionPresenter on every get call. It takes the model and view
 * from their providers for the constructor, then sets the error handler, application, image loader
 * and app manager through the members injector's static methods. Each get calls every provider
 * once and returns a new instance, so any reuse of a presenter depends on the component around it.
 * create only wraps the six providers, and newCollectionPresenter runs the constructor alone.
 */
package com.fenvidor.ydyl.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenvidor.ydyl.mvp.contract.CollectionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<CollectionContract.Model> modelProvider;

  private final Provider<CollectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CollectionPresenter_Factory(
      Provider<CollectionContract.Model> modelProvider,
      Provider<CollectionContract.View> rootViewProvider,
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
  public CollectionPresenter get() {
    CollectionPresenter instance =
        new CollectionPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs after the constructor returns, so the constructor cannot use these four
    // fields; the order of the four calls has no effect because each sets a different field.
    CollectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CollectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CollectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CollectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CollectionPresenter_Factory create(
      Provider<CollectionContract.Model> modelProvider,
      Provider<CollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CollectionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the four injected fields of the returned presenter stay null unless
   * set separately.
   */
  public static CollectionPresenter newCollectionPresenter(CollectionContract.Model model, CollectionContract.View rootView) {
    return new CollectionPresenter(model, rootView);
  }
}
