/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.base.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * The app's configuration class, named in the manifest by a meta-data entry whose value is
 * "ConfigModule"; BaseApplication creates it with its no-argument constructor.
 */
public interface ConfigModule {

    /**
     * Sets the options the app component is built from.
     */
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    /**
     * Adds work to run when the application is created.
     */
    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);
}
