/*
 * ShowDetailsModel_MembersInjector writes Gson and Application into an existing ShowDetailsModel.
 * injectMembers takes both values from the stored providers, while the static setters take
 * explicit values and are the path ShowDetailsModel_Factory uses.
 */
package com.fenvidor.ydyl.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowDetailsModel_MembersInjector implements MembersInjector<ShowDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShowDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShowDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShowDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the field, which works only because the field has package access and this
   * class sits in ShowDetailsModel's package. Making the field private would stop this from
   * compiling.
   */
  public static void injectMGson(ShowDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShowDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
