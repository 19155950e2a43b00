/*
 * The model role adds nothing to IModel, and the view only receives a ready fragment pager adapter
 * to display.
 */
package com.fenvidor.ydyl.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenvidor.ydyl.mvp.ui.adapter.MyFragmentPagerAdapter;

public interface MainContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void setViewPager(MyFragmentPagerAdapter adapter);
    }
}
