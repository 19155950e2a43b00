/*
 * Declares model and view roles with no members beyond IModel and IView.
 */
package com.fenvidor.ydyl.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface LoginContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
