/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.mvp;

/**
 * A presenter; the screen calls onDestroy when it goes away.
 */
public interface IPresenter {

    void onDestroy();
}
