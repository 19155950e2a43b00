/*
 * Fills HistoryModel's Gson and Application fields. injectMembers pulls one value from each
 * provider and passes it to the static setters, which HistoryModel_Factory also calls right after
 * construction. The fields have package access, so these writes only compile from within the
 * model's package.
 */
package com.fenvidor.ydyl.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryModel_MembersInjector implements MembersInjector<HistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HistoryModel instance) {
    // Gson is written before Application; the two writes do not depend on each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
