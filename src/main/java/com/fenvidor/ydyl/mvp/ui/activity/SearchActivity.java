/*
 * Holds a search box, a row of hot words and a result list. initData builds the list and asks the
 * presenter for the hot words, which come back through setDataNew. Results come back through
 * setDataSearch, which refills the list the adapter was built over. The button, the keyboard
 * action and a tap on a hot word all go through search(), so the empty check and the keyboard
 * hiding apply to each of them.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.app.utils.StringUtils;
import com.fenvidor.ydyl.di.component.DaggerSearchComponent;
import com.fenvidor.ydyl.di.module.SearchModule;
import com.fenvidor.ydyl.mvp.contract.SearchContract;
import com.fenvidor.ydyl.mvp.model.entity.NewList;
import com.fenvidor.ydyl.mvp.presenter.SearchPresenter;
import com.fenvidor.ydyl.mvp.ui.adapter.HomeListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search: the hot words on top, a tap on one or the typed text searches, the results are listed
 * as news rows.
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    private EditText etSearch;
    private LinearLayout llHot;
    /**
     * The adapter keeps this same instance, so it is only cleared and refilled, never replaced;
     * assigning a new list would leave the adapter showing the old rows.
     */
    private List<NewList> list = new ArrayList<>();
    private HomeListAdapter homeListAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etSearch = findViewById(R.id.et_search);
        llHot = findViewById(R.id.ll_hot);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The DelegateAdapter below is built over this same layout manager, which the RecyclerView
        // also uses.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        homeListAdapter = new HomeListAdapter(this, list);
        delegateAdapter.addAdapter(homeListAdapter);
        recyclerView.setAdapter(delegateAdapter);

        findViewById(R.id.iv_back).setOnClickListener(v -> killMyself());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            search();
            // Returning true consumes every editor action, not only the search key, so any of them
            // runs a search.
            return true;
        });
        // The hot words arrive later through setDataNew.
        mPresenter.searchSuggest();
    }

    /**
     * Searches the box's text; an empty box sends nothing.
     */
    private void search() {
        // Because of trim, a box holding only spaces counts as empty, and " news " is sent as
        // "news".
        String text = etSearch.getText().toString().trim();
        if (StringUtils.isNotEmpty(text)) {
            DeviceUtils.hideSoftKeyboard(this, etSearch);
            mPresenter.search(text);
        }
    }

    @Override
    public void setDataNew(List<String> pojo) {
        // Clearing first means a second answer replaces the row instead of appending to it.
        llHot.removeAllViews();
        for (String word : pojo) {
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_search_hot, llHot, false);
            tv.setText(word);
            tv.setOnClickListener(v -> {
                // The word goes into the box first because search() reads its text from there, so
                // the box also shows what was searched.
                etSearch.setText(word);
                search();
            });
            llHot.addView(tv);
        }
    }

    @Override
    public void setDataSearch(List<NewList> pojo) {
        // An empty result clears the rows shown.
        list.clear();
        list.addAll(pojo);
        homeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
