/*
 * initData reads the show id and sets up the comment list. It then sends four presenter requests,
 * and their answers come back through Shows, showHistory, favorite and showComlist in whatever
 * order they arrive. Shows builds one button per episode and starts the first, and play() swaps
 * the player's source and marks the chosen button. Deleting a comment is split: onDelCom remembers
 * the comment and sends the request, and removeCommentSucc takes that remembered comment off the
 * list.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.app.DramaImageConfigImpl;
import com.fenvidor.ydyl.app.utils.MyToast;
import com.fenvidor.ydyl.app.utils.StringUtils;
import com.fenvidor.ydyl.di.component.DaggerShowDetailsComponent;
import com.fenvidor.ydyl.di.module.ShowDetailsModule;
import com.fenvidor.ydyl.mvp.contract.ShowDetailsContract;
import com.fenvidor.ydyl.mvp.model.entity.Comment;
import com.fenvidor.ydyl.mvp.model.entity.ShowListVideo;
import com.fenvidor.ydyl.mvp.model.entity.Shows;
import com.fenvidor.ydyl.mvp.presenter.ShowDetailsPresenter;
import com.fenvidor.ydyl.mvp.ui.adapter.ComListAdapter;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * A show: its player, episodes, last played episode, favourite box and comments. The extra "id"
 * names the show.
 */
public class ShowDetailsActivity extends BaseActivity<ShowDetailsPresenter> implements ShowDetailsContract.View {

    @BindView(R.id.videoView)
    BaseVideoView videoView;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.cb_sc)
    CheckBox cbSc;
    @BindView(R.id.ll_episodes)
    LinearLayout llEpisodes;
    @BindView(R.id.rv_com)
    RecyclerView rvCom;
    @BindView(R.id.et_com)
    EditText etCom;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private String id;
    /**
     * Replaced as a whole by Shows; the episode buttons are built from it in the same order, so a
     * button's position is also its index here.
     */
    private List<Shows.Episode> episodes = new ArrayList<>();
    /**
     * The comment adapter keeps this instance, so it is only changed in place.
     */
    private List<Comment> comments = new ArrayList<>();
    private ComListAdapter comListAdapter;
    /**
     * The comment whose removal was asked for last; removeCommentSucc takes it off the list.
     */
    private Comment delComment;

    /**
     * Starts the screen for one show by putting id in the "id" extra that initData reads.
     */
    public static void show(Activity context, String id) {
        Intent intent = new Intent(context, ShowDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShowDetailsComponent
                .builder()
                .appComponent(appComponent)
                .showDetailsModule(new ShowDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the extra is missing this is null, and that null is passed to every request below.
        id = getIntent().getStringExtra("id");
        comListAdapter = new ComListAdapter(comments);
        ArmsUtils.configRecyclerView(rvCom, new LinearLayoutManager(this));
        rvCom.setAdapter(comListAdapter);
        // A click, not a check change, so setting the box from the server's state sends nothing.
        cbSc.setOnClickListener(v -> {
            if (cbSc.isChecked()) {
                mPresenter.favoriteAdd(id);
            } else {
                mPresenter.favoriteRemove(id);
            }
        });
        tvSend.setOnClickListener(v -> {
            // Not trimmed, so only an entirely empty box is skipped; the box is cleared in
            // addComSuccess after the server accepts the comment.
            String s = etCom.getText().toString();
            if (StringUtils.isNotEmpty(s)) {
                mPresenter.comadd(s, id);
            }
        });
        mPresenter.showsValue(id);
        mPresenter.showHistory(id, 0);
        mPresenter.favorite(id);
        mPresenter.commentList(id);
    }

    @Override
    protected void onDestroy() {
        // Stops playback before the base teardown, so the video does not keep playing after the
        // screen is gone.
        videoView.stopPlayback();
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void Shows(Shows shows) {
        tvTitle.setText(shows.getTitle());
        tvSummary.setText(shows.getSummary());
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                DramaImageConfigImpl.builder().url(shows.getImage()).imageView(ivImage).build());
        // If the list is empty, no buttons are made and nothing starts playing.
        episodes = shows.getEpisodes();
        llEpisodes.removeAllViews();
        for (int i = 0; i < episodes.size(); i++) {
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_show_episode, llEpisodes, false);
            item.setText(episodes.get(i).getTitle());
            // The loop index is copied into a local because the click lambda needs an effectively
            // final value.
            int position = i;
            item.setOnClickListener(v -> play(position));
            llEpisodes.addView(item);
        }
        if (!episodes.isEmpty()) {
            play(0);
        }
    }

    /**
     * Plays one episode; ShowListVideo hands its url to the player.
     */
    private void play(int position) {
        // The same position indexes episodes and the children of llEpisodes; both come from one
        // loop, so they line up.
        Shows.Episode episode = episodes.get(position);
        ShowListVideo provider = new ShowListVideo();
        provider.setmDataSource(episode.getUrl(), episode.getTitle());
        videoView.setDataProvider(provider);
        DataSource dataSource = new DataSource();
        // The data source carries only the index as its id; the url and title reach the player
        // through the provider set above.
        dataSource.setId(position);
        videoView.setDataSource(dataSource);
        videoView.start();
        // For example, with three episodes, play(1) selects only the second button and clears the
        // other two.
        for (int i = 0; i < llEpisodes.getChildCount(); i++) {
            llEpisodes.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void showHistory(List<Shows> histories) {
        // Only the first entry is shown; an empty list leaves the label as it was.
        if (!histories.isEmpty()) {
            tvHistory.setText("上次播放：" + histories.get(0).getTitle());
        }
    }

    @Override
    public void favorite(int code) {
        // Any code other than 1 leaves the box unchecked.
        cbSc.setChecked(code == 1);
    }

    @Override
    public void showComlist(List<Comment> list) {
        comments.clear();
        comments.addAll(list);
        comListAdapter.notifyDataSetChanged();
    }

    @Override
    public void addComSuccess(Comment comment) {
        MyToast.shortToast(this, "评论成功");
        // The new comment goes to index 0, so it appears at the top.
        comments.add(0, comment);
        comListAdapter.notifyDataSetChanged();
        etCom.setText("");
        DeviceUtils.hideSoftKeyboard(this, etCom);
    }

    /**
     * A row's delete button posts its position under "del_com".
     */
    @Subscriber(tag = "del_com")
    public void onDelCom(Message msg) {
        // msg.obj holds the row position as an Integer, and it is read against the list as it is
        // at that moment.
        delComment = comments.get((int) msg.obj);
        mPresenter.commentRemove(delComment.getId());
    }

    @Override
    public void removeCommentSucc(JsonObject jsonObject) {
        // Removed by object rather than by position, so rows that shifted since the request do not
        // change which comment goes.
        comments.remove(delComment);
        comListAdapter.notifyDataSetChanged();
    }
}
