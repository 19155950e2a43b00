package com.fenvidor.ydyl.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.di.component.DaggerMainComponent;
import com.fenvidor.ydyl.di.module.MainModule;
import com.fenvidor.ydyl.mvp.contract.MainContract;
import com.fenvidor.ydyl.mvp.presenter.MainPresenter;
import com.fenvidor.ydyl.mvp.ui.adapter.MyFragmentPagerAdapter;
import com.fenvidor.ydyl.mvp.ui.fragment.MainThreeFragment;
import com.fenvidor.ydyl.mvp.ui.widget.MyViewPagerScor;

/**
 * Start screen: a bar with search, favourites and history, the pager over the news, theatre and
 * live tabs, and the tab row. Orientation changes are handled here (manifest configChanges), so
 * they reach the fragments without the activity being recreated.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    private View llBar;
    private MyViewPagerScor viewPager;
    private RadioGroup rgMain;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept in fields because setViewPager and setViews use them after this method returns.
        llBar = findViewById(R.id.ll_bar);
        viewPager = findViewById(R.id.view_pager);
        rgMain = findViewById(R.id.rg_main);
        findViewById(R.id.tv_search).setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        findViewById(R.id.tv_collection).setOnClickListener(v -> startActivity(new Intent(this, CollectionActivity.class)));
        findViewById(R.id.tv_history).setOnClickListener(v -> startActivity(new Intent(this, HistoryActivity.class)));
        // The presenter builds the adapter and calls setViewPager back, so the views above must be
        // found first.
        mPresenter.initViewPager(getSupportFragmentManager());
    }

    @Override
    public void setViewPager(MyFragmentPagerAdapter adapter) {
        // Every tab stays alive, so the live list is loaded before its tab is chosen.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        viewPager.setAdapter(adapter);
        // The page index is the checked button's index among the group's children, so the buttons
        // must be the group's only children, in page order.
        rgMain.setOnCheckedChangeListener((group, checkedId) ->
                viewPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId))));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) rgMain.getChildAt(position)).setChecked(true);
                // The third page must be a MainThreeFragment or the cast throws; setData(null)
                // runs every time that page is selected.
                if (position == 2) {
                    ((MainThreeFragment) adapter.getItem(2)).setData(null);
                }
            }
        });
    }

    /**
     * Shows or hides the bar and the tab row, e.g. hidden while the live player fills the screen.
     */
    public void setViews(boolean show) {
        // GONE rather than INVISIBLE, so the pager takes the freed space.
        int visibility = show ? View.VISIBLE : View.GONE;
        llBar.setVisibility(visibility);
        rgMain.setVisibility(visibility);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
