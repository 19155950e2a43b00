/*
 * Assembles the history screen's dependencies and places a presenter into a HistoryActivity. A
 * Builder gathers a HistoryModule and an AppComponent, both required, and the private constructor
 * wires the providers once. Adapters over the AppComponent feed a HistoryModel, the module wraps
 * it as the contract Model and supplies the View, and those two feed the presenter. Nothing beyond
 * provider objects exists until inject first asks for the presenter. After that, each memoized
 * provider keeps its single instance for as long as this component lives.
 */
package com.fenvidor.ydyl.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.fenvidor.ydyl.di.module.HistoryModule;
import com.fenvidor.ydyl.di.module.HistoryModule_ProvideHistoryModelFactory;
import com.fenvidor.ydyl.di.module.HistoryModule_ProvideHistoryViewFactory;
import com.fenvidor.ydyl.mvp.contract.HistoryContract;
import com.fenvidor.ydyl.mvp.model.HistoryModel;
import com.fenvidor.ydyl.mvp.model.HistoryModel_Factory;
import com.fenvidor.ydyl.mvp.presenter.HistoryPresenter;
import com.fenvidor.ydyl.mvp.presenter.HistoryPresenter_Factory;
import com.fenvidor.ydyl.mvp.ui.activity.HistoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHistoryComponent implements HistoryComponent {
  /**
   * Not cached: each get() asks the AppComponent afresh, as do the Gson and Application adapters
   * below.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck memoizes, so the first get() builds the one HistoryModel this component will ever
   * hand out.
   */
  private Provider<HistoryModel> historyModelProvider;

  private Provider<HistoryContract.Model> provideHistoryModelProvider;

  private Provider<HistoryContract.View> provideHistoryViewProvider;

  private Provider<HistoryPresenter> historyPresenterProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the fields' current values, so every provider is assigned before the
   * ones that take it. Moving a line up would hand a later factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.historyModelProvider =
        DoubleCheck.provider(
            HistoryModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHistoryModelProvider =
        DoubleCheck.provider(
            HistoryModule_ProvideHistoryModelFactory.create(
                builder.historyModule, historyModelProvider));
    this.provideHistoryViewProvider =
        DoubleCheck.provider(HistoryModule_ProvideHistoryViewFactory.create(builder.historyModule));
    // Only the Model and View go in. Because it is memoized, every activity injected through this
    // component shares one HistoryPresenter.
    this.historyPresenterProvider =
        DoubleCheck.provider(
            HistoryPresenter_Factory.create(provideHistoryModelProvider, provideHistoryViewProvider));
  }

  @Override
  public void inject(HistoryActivity activity) {
    injectHistoryActivity(activity);
  }

  /**
   * The first get() here brings the whole chain into being, and the presenter then lands in the
   * activity's mPresenter field. inject does not use the returned instance.
   */
  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, historyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HistoryModule historyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when a setter was never called. The module is checked first, so
     * a builder missing both reports the module.
     */
    public HistoryComponent build() {
      if (historyModule == null) {
        throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, before build(). A second call overwrites
     * the first.
     */
    public Builder historyModule(HistoryModule historyModule) {
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with this message if the AppComponent returns null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
