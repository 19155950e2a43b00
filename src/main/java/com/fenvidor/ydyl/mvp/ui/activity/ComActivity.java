/*
 * Shows the comments on the news item whose id arrives in the launching Intent, and handles
 * deletes that rows post on the event bus. The list is fetched with commentList(id, 0) at start
 * and again after each delete. setDataValue replaces the whole comments list each time, so the
 * screen follows the server rather than editing rows locally.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.di.component.DaggerComComponent;
import com.fenvidor.ydyl.di.module.ComModule;
import com.fenvidor.ydyl.mvp.contract.ComContract;
import com.fenvidor.ydyl.mvp.model.entity.Comment;
import com.fenvidor.ydyl.mvp.presenter.ComPresenter;
import com.fenvidor.ydyl.mvp.ui.adapter.ComListAdapter;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the comments of one news item; a row's delete button removes that comment on the server.
 */
public class ComActivity extends BaseActivity<ComPresenter> implements ComContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private String id;
    /**
     * Final and changed only in place, so ComListAdapter, which receives it in initData, keeps the
     * same reference across reloads.
     */
    private final List<Comment> comments = new ArrayList<>();
    private ComListAdapter adapter;

    /**
     * Stores id under the "id" key that initData reads. Starting the activity without that extra
     * leaves id null.
     */
    public static void show(Activity context, String id) {
        Intent intent = new Intent(context, ComActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerComComponent
                .builder()
                .appComponent(appComponent)
                .comModule(new ComModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_com;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        ivBack.setOnClickListener(view -> killMyself());
        adapter = new ComListAdapter(comments);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The id comes from the Intent read just above; the second argument is passed as 0 here
        // and in setDel.
        mPresenter.commentList(id, 0);
    }

    /**
     * ComItemHolder posts the row's adapter position under "del_com".
     */
    @Subscriber(tag = "del_com")
    public void onDelete(Message msg) {
        // msg.obj must be an Integer index into comments as they stand now. It is not
        // range-checked, so a position outside the list makes get throw IndexOutOfBoundsException.
        mPresenter.commentRemove(comments.get((Integer) msg.obj).getId());
    }

    @Override
    public void setDataValue(List<Comment> pojo) {
        // Clearing first means an empty reply leaves the screen with no rows.
        comments.clear();
        comments.addAll(pojo);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloads the list, so it shows the server's comments without the deleted one.
     */
    @Override
    public void setDel() {
        // Uses the same arguments as initData: the id from the Intent and 0.
        mPresenter.commentList(id, 0);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
