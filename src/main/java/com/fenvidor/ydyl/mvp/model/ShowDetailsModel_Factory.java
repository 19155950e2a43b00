/*
 * ShowDetailsModel_Factory creates ShowDetailsModel instances. It passes the repository manager
 * from its provider to the constructor, then sets the Gson and Application fields through
 * ShowDetailsModel_MembersInjector before handing the instance back.
 */
package com.fenvidor.ydyl.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDetailsModel_Factory implements Factory<ShowDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShowDetailsModel get() {
    // Constructor first, field injection second: inside the ShowDetailsModel constructor mGson and
    // mApplication are still null. Every get call reads the providers again and returns a new
    // object.
    ShowDetailsModel instance = new ShowDetailsModel(repositoryManagerProvider.get());
    ShowDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShowDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShowDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs a ShowDetailsModel without setting its fields, so mGson and mApplication remain
   * null until they are injected separately.
   */
  public static ShowDetailsModel newShowDetailsModel(IRepositoryManager repositoryManager) {
    return new ShowDetailsModel(repositoryManager);
  }
}
