/*
 * Delivers the ShowDetailsContract.View held in a ShowDetailsModule. get and the static proxy both
 * call provideShowDetailsView and turn a null view into a NullPointerException with the fixed
 * message.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.ShowDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} which instantiates {@link ShowDetailsContract.View}s
 **/
public final class ShowDetailsModule_ProvideShowDetailsViewFactory implements Factory<ShowDetailsContract.View> {
    private final ShowDetailsModule module;

    public ShowDetailsModule_ProvideShowDetailsViewFactory(
            ShowDetailsModule module) {
        this.module = module;
    }

    /**
     * Every call returns the same view, since the module only echoes what its constructor stored;
     * a module built with null fails here.
     */
    @Override
    public ShowDetailsContract.View get() {
        return Preconditions.checkNotNull(module.provideShowDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the constructor and does no null check on the module.
     */
    public static ShowDetailsModule_ProvideShowDetailsViewFactory create(
            ShowDetailsModule module) {
        return new ShowDetailsModule_ProvideShowDetailsViewFactory(module);
    }

    /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
    public static ShowDetailsContract.View proxyProvideShowDetailsView(
            ShowDetailsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideShowDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
