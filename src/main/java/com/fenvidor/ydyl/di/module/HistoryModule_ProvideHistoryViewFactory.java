/*
 * Delivers the HistoryContract.View stored in a HistoryModule, through either get or the static
 * proxy. Each of them calls provideHistoryView and throws a NullPointerException when the view is
 * null.
 */
package com.fenvidor.ydyl.di.module;

import com.fenvidor.ydyl.mvp.contract.HistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} which instantiates {@link HistoryContract.View}s
 **/
public final class HistoryModule_ProvideHistoryViewFactory implements Factory<HistoryContract.View> {
    private final HistoryModule module;

    public HistoryModule_ProvideHistoryViewFactory(
            HistoryModule module) {
        this.module = module;
    }

    /**
     * Repeated calls return the identical view, because the module only returns its constructor
     * argument.
     */
    @Override
    public HistoryContract.View get() {
        return Preconditions.checkNotNull(module.provideHistoryView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a fresh factory on every call, and that factory keeps only the module reference.
     */
    public static HistoryModule_ProvideHistoryViewFactory create(
            HistoryModule module) {
        return new HistoryModule_ProvideHistoryViewFactory(module);
    }

    /** 直接调用 module 的 @Provides 方法, 并检查结果非空 */
    public static HistoryContract.View proxyProvideHistoryView(
            HistoryModule instance) {
        return Preconditions.checkNotNull(
                instance.provideHistoryView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
