/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.base;

import android.app.Application;

/**
 * Start-up work a ConfigModule adds; run from BaseApplication.onCreate.
 */
public interface AppLifecycles {

    void onCreate(Application application);
}
