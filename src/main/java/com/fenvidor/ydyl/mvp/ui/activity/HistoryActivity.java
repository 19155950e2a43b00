/*
 * Shows a list of entries in a vertical RecyclerView, with a back button that closes the screen.
 * setupActivityComponent injects the presenter through Dagger, and initData then reads the list
 * from that presenter, so it relies on the injection having already run. Messages go to a
 * snackbar, and launches go through ArmsUtils.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.di.component.DaggerHistoryComponent;
import com.fenvidor.ydyl.di.module.HistoryModule;
import com.fenvidor.ydyl.mvp.contract.HistoryContract;
import com.fenvidor.ydyl.mvp.presenter.HistoryPresenter;
import com.fenvidor.ydyl.mvp.ui.adapter.HistoryListAdapter;

/**
 * The browsing history kept on the device, the last opened first.
 */
public class HistoryActivity extends BaseActivity<HistoryPresenter> implements HistoryContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component builds the presenter with HistoryModule holding this view, and inject
        // fills mPresenter.
        DaggerHistoryComponent
                .builder()
                .appComponent(appComponent)
                .historyModule(new HistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> killMyself());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        // The presenter's list is read once here, and nothing in this class tells the adapter
        // about later changes.
        recyclerView.setAdapter(new HistoryListAdapter(mPresenter.historyList()));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
