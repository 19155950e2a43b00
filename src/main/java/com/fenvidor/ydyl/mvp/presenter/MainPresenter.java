/*
 * Presenter for the main screen: Dagger builds it with the model and view, then sets four
 * framework fields. initViewPager pushes a newly built adapter to the view, and onDestroy drops
 * the field references when the screen ends.
 */
package com.fenvidor.ydyl.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenvidor.ydyl.mvp.contract.MainContract;
import com.fenvidor.ydyl.mvp.ui.adapter.MyFragmentPagerAdapter;
import com.fenvidor.ydyl.mvp.ui.fragment.MainOneFragment;
import com.fenvidor.ydyl.mvp.ui.fragment.MainThreeFragment;
import com.fenvidor.ydyl.mvp.ui.fragment.MainTwoFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the pager over the three tabs: news, theatre and live.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nulls the injected fields after the base teardown, so the presenter keeps no reference to
     * the application or app manager; any later dereference of them throws a NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Hands the view a pager adapter over the activity's fragment manager.
     */
    public void initViewPager(FragmentManager fragmentManager) {
        // Insertion order sets the tab positions: index 0 is MainOneFragment, 1 is MainTwoFragment
        // and 2 is MainThreeFragment; each call creates new fragment objects.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainOneFragment());
        fragments.add(new MainTwoFragment());
        fragments.add(new MainThreeFragment());
        mRootView.setViewPager(new MyFragmentPagerAdapter(fragmentManager, fragments, null));
    }
}
