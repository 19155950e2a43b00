/*
 * Dagger implementation of CollectionComponent that wires the collection screen's presenter. The
 * Builder requires both a CollectionModule and an AppComponent. initialize then chains the
 * providers: app-wide services are fetched from AppComponent on each get, while the model, view
 * and presenter are wrapped in DoubleCheck and created once per component. inject hands the
 * presenter to the activity through BaseActivity's members injector. The nested adapter classes
 * turn each AppComponent method into a Provider that rejects null.
 */
package com.fenvidor.ydyl.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.fenvidor.ydyl.di.module.CollectionModule;
import com.fenvidor.ydyl.di.module.CollectionModule_ProvideCollectionModelFactory;
import com.fenvidor.ydyl.di.module.CollectionModule_ProvideCollectionViewFactory;
import com.fenvidor.ydyl.mvp.contract.CollectionContract;
import com.fenvidor.ydyl.mvp.model.CollectionModel;
import com.fenvidor.ydyl.mvp.model.CollectionModel_Factory;
import com.fenvidor.ydyl.mvp.presenter.CollectionPresenter;
import com.fenvidor.ydyl.mvp.presenter.CollectionPresenter_Factory;
import com.fenvidor.ydyl.mvp.ui.activity.CollectionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The DoubleCheck providers make the model, view and presenter single objects within one built
 * instance. An activity that builds its own component therefore gets new ones.
 */
public final class DaggerCollectionComponent implements CollectionComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The raw model, read only by the module's model provider below.
   */
  private Provider<CollectionModel> collectionModelProvider;

  /**
   * The contract-typed model and view as CollectionModule provides them; both feed the presenter.
   */
  private Provider<CollectionContract.Model> provideCollectionModelProvider;

  private Provider<CollectionContract.View> provideCollectionViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<CollectionPresenter> collectionPresenterProvider;

  private DaggerCollectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Built from the repository manager, Gson and application. DoubleCheck creates it on the first
    // get and returns that same object on later gets.
    this.collectionModelProvider =
        DoubleCheck.provider(
            CollectionModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCollectionModelProvider =
        DoubleCheck.provider(
            CollectionModule_ProvideCollectionModelFactory.create(
                builder.collectionModule, collectionModelProvider));
    // The view depends on the module alone.
    this.provideCollectionViewProvider =
        DoubleCheck.provider(CollectionModule_ProvideCollectionViewFactory.create(builder.collectionModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter combines the module's model and view with four AppComponent services. Because
    // it is cached, every injection from this component receives the same presenter.
    this.collectionPresenterProvider =
        DoubleCheck.provider(
            CollectionPresenter_Factory.create(
                provideCollectionModelProvider,
                provideCollectionViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CollectionActivity activity) {
    injectCollectionActivity(activity);
  }

  private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
    // The get here builds the model, view and presenter on the first injection, not at component
    // creation.
    BaseActivity_MembersInjector.injectMPresenter(instance, collectionPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CollectionModule collectionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one fails here with an IllegalStateException naming its
     * class, instead of failing later at injection.
     */
    public CollectionComponent build() {
      if (collectionModule == null) {
        throw new IllegalStateException(CollectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectionComponent(this);
    }

    public Builder collectionModule(CollectionModule collectionModule) {
      // checkNotNull rejects null at once, so build's null test only catches setters that were
      // never called.
      this.collectionModule = Preconditions.checkNotNull(collectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter, like the others below, asks AppComponent on every get and caches nothing, so the
   * service's lifetime is whatever AppComponent gives.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component becomes a NullPointerException with this message, instead of
      // a null dependency.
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

  /**
   * The application goes both to the model and to the presenter.
   */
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

  /**
   * The error handler, image loader and app manager adapters feed only the presenter.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
