/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

/**
 * The view side of a screen's contract.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /**
     * Empty in this stub, while MVPArms starts the intent through ArmsUtils.startActivity.
     */
    default void launchActivity(@NonNull Intent intent) {
    }

    default void killMyself() {
    }
}
