/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * An Application that holds the AppComponent.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
