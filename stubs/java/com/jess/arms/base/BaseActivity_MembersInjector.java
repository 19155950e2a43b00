/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets BaseActivity's presenter field, as the generated injectors of the screens call it.
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
