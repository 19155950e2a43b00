/*
 * Produces ComModel instances for Dagger. get constructs the model with the repository manager
 * from its provider, then sets the Gson and Application fields through ComModel_MembersInjector's
 * static setters; create only wraps the three providers in a new factory.
 */
package com.fenvidor.ydyl.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComModel_Factory implements Factory<ComModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComModel get() {
    // A new model is built on every get call, and the factory keeps no reference to it.
    ComModel instance = new ComModel(repositoryManagerProvider.get());
    ComModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ComModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mGson and mApplication stay null unless set afterwards.
   */
  public static ComModel newComModel(IRepositoryManager repositoryManager) {
    return new ComModel(repositoryManager);
  }
}
