/*
 * Fills ComModel's Gson and Application fields. injectMembers pulls one value from each provider
 * and passes it to the static setters, which ComModel_Factory also calls right after construction.
 * Those fields have package access, so these writes only compile from the same package as the
 * model.
 */
package com.fenvidor.ydyl.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComModel_MembersInjector implements MembersInjector<ComModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ComModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ComModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ComModel instance) {
    // Gson is written first, then Application; the two are independent.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ComModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ComModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
