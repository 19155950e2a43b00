/*
 * Plays live video streams in a playerbase BaseVideoView and lists the current programme schedule
 * beneath it. initData wires the player, its receiver group and its event handler. It fetches the
 * live channel list once and builds a quality popup whose three entries restart playback with
 * source ids 0, 1 or 2. Host calls to setData start or resume playback once that list has arrived,
 * while TimeLinearLayout pushes schedules in through setDataList. Player assist events drive
 * orientation requests, stopping and the popup; the resulting configuration change resizes the
 * video, toggles window fullscreen flags and publishes isLandscape to the receiver group.
 */
package com.fenvidor.ydyl.mvp.ui.fragment;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.IPlayer;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.app.pay.ControllerCover;
import com.fenvidor.ydyl.app.pay.ReceiverGroupManager;
import com.fenvidor.ydyl.mvp.model.api.service.UserService;
import com.fenvidor.ydyl.mvp.model.entity.Live;
import com.fenvidor.ydyl.mvp.model.entity.LiveList;
import com.fenvidor.ydyl.mvp.model.entity.LiveProgram;
import com.fenvidor.ydyl.mvp.ui.activity.MainActivity;
import com.fenvidor.ydyl.mvp.ui.adapter.LiveListAdapter;
import com.fenvidor.ydyl.mvp.ui.widget.TimeLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainThreeFragment extends BaseFragment implements OnPlayerEventListener, TimeLinearLayout.DataListValue {

    @BindView(R.id.videoView)
    BaseVideoView mVideoView;
    @BindView(R.id.rec)
    RecyclerView recyclerView;
    @BindView(R.id.timeliy)
    TimeLinearLayout timeLinearLayout;
    private Visualizer mVisualizer;
    // 是否用户暂停
    private boolean userPause;
    // 是否横屏
    public boolean isLandscape;
    private DataSource mDataSource;
    /**
     * Receiver group attached to mVideoView; onConfigurationChanged writes the current isLandscape
     * flag into its group value.
     */
    private ReceiverGroup mReceiverGroup;
    /**
     * Backing list handed to liveListAdapter; setDataList refills it in place so the adapter keeps
     * working on this same instance.
     */
    private List<LiveProgram> infos;
    private LiveListAdapter liveListAdapter;
    private AppComponent appComponent;
    /**
     * Side gap in pixels, 2dp converted in initData; the portrait video width subtracts it on both
     * sides.
     */
    private int margin;
    /**
     * Quality chooser, built once in initData and shown only by the assist handler, which
     * dismisses it on every assist event before handling it.
     */
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Channels from the liveList request; null until that request delivers, and setData does
     * nothing while it is null.
     */
    List<Live> myliveLists;
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        this.appComponent = appComponent;

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_three, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        margin = ArmsUtils.dip2px(getActivity(), 2);
        mVideoView.setOnPlayerEventListener(this);
        //设置事件辅助处理
        mVideoView.setEventHandler(mOnEventAssistHandler);
        // 设置接收器有序组，它是多个IReceiver与IReceiverGroup.OnReceiverEventListener的合并
        mReceiverGroup = ReceiverGroupManager.get().getReceiverGroup(getActivity(), null);
        //设置你的扩展数据
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("is_has_next",true);
        mVideoView.setReceiverGroup(mReceiverGroup);
        // 切换解码器
        mVideoView.switchDecoder(1);
        timeLinearLayout.setDataListValue(this);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        infos = new ArrayList<>();
        liveListAdapter = new LiveListAdapter(infos, mVideoView);
        recyclerView.setAdapter(liveListAdapter);
        // Fetches the live channel list on an IO thread, retrying a failed request up to three
        // times two seconds apart, and delivers on the main thread; the lifecycle binding drops
        // the result once the fragment is gone. Failures go to the app's rxErrorHandler and leave
        // myliveLists as it was.
        appComponent.repositoryManager().obtainRetrofitService(UserService.class).liveList().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this)).subscribe(new ErrorHandleSubscriber<List<Live>>(ArmsUtils.obtainAppComponentFromContext(getActivity()).rxErrorHandler()) {
            @Override
            public void onNext(List<Live> liveLists) {
                myliveLists = liveLists;
            }
        });

        // Inflated with a null parent, so the popup's own WRAP_CONTENT size set below governs its
        // dimensions.
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.cleaning_item, null);
        popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        // Focusable so the popup takes key input, including back, while it is shown.
        popupWindow.setFocusable(true);
        TextView cq=popupView.findViewById(R.id.tv_cq);
        TextView gq=popupView.findViewById(R.id.tv_gq);
        TextView bq=popupView.findViewById(R.id.tv_bq);
        // Each of the three entries follows the same steps: close the popup, wrap the current
        // channel list in a fresh LiveList as data provider, start the source whose id is the
        // entry's position (0, 1 or 2 from the top) and relabel the controller's quality text.
        cq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow!=null){
                    popupWindow.dismiss();
                }
                LiveList liveList = new LiveList();
                liveList.setmVideos(myliveLists);
                mVideoView.setDataProvider(liveList);
                mVideoView.setDataSource(generatorDataSource(0));
                mVideoView.start();
                // tvQuality is a static field of ControllerCover and may not exist yet, hence the
                // null check before relabelling.
                if (ControllerCover.tvQuality!=null){
                    ControllerCover.tvQuality.setText("超清");
                }
            }
        });
        // Same steps as the first entry, with source id 1.
        gq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow!=null){
                    popupWindow.dismiss();
                }
                LiveList liveList = new LiveList();
                liveList.setmVideos(myliveLists);
                mVideoView.setDataProvider(liveList);
                mVideoView.setDataSource(generatorDataSource(1));
                mVideoView.start();
                if (ControllerCover.tvQuality!=null){
                    ControllerCover.tvQuality.setText("高清");
                }
            }
        });
        // Same steps as the first entry, with source id 2.
        bq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow!=null){
                    popupWindow.dismiss();
                }
                LiveList liveList = new LiveList();
                liveList.setmVideos(myliveLists);
                mVideoView.setDataProvider(liveList);
                mVideoView.setDataSource(generatorDataSource(2));
                mVideoView.start();
                if (ControllerCover.tvQuality!=null){
                    ControllerCover.tvQuality.setText("标清");
                }
            }
        });

    }

    @Override
    public void setData(@Nullable Object data) {
        // Before the channel list has arrived there is nothing to play, so the call is ignored; it
        // is not replayed when the list arrives later.
        if (myliveLists==null){
            return;
        }
        // A paused player resumes where it was; any other state starts over with a new provider
        // and source id 2, the same id as the third popup entry, without changing the quality
        // label.
        if (mVideoView.getState()==IPlayer.STATE_PAUSED){
            mVideoView.resume();
        }else {
            LiveList liveList = new LiveList();
            liveList.setmVideos(myliveLists);
            mVideoView.setDataProvider(liveList);
            mVideoView.setDataSource(generatorDataSource(2));
            mVideoView.start();
        }
    }

    /**
     * Registered as the player's event listener in initData, but takes no action on any event.
     */
    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {

    }

    /**
     * Runs for each assist event the video view forwards: the base handler first, then any open
     * popup is dismissed, so a -109 event closes the popup and reopens it at the button.
     */
    private OnVideoViewEventHandler mOnEventAssistHandler = new OnVideoViewEventHandler() {

        @Override
        public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            if (popupWindow!=null){
                popupWindow.dismiss();
            }
            switch (eventCode) {
                case -66016:
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                // userPause records whether the last request came from the pause control; onResume
                // reads it to decide whether to resume.
                case OnVideoViewEventHandler.EVENT_REQUEST_PAUSE:
                    userPause = true;
                    break;
                case OnVideoViewEventHandler.EVENT_REQUEST_RESUME:
                    userPause = false;
                    break;
                case -111:
                    mVideoView.stop();
                    break;
                case -109:
                    // 在控制栏按钮上方显示清晰度选择弹窗
                    popupView.measure(0, 0);
                    int popupWidth = popupView.getMeasuredWidth();  //获取测量后的宽度
                    int popupHeight = popupView.getMeasuredHeight();  //获取测量后的高度
                    int[] location = new int[2];
                    ControllerCover.qualityButton.getLocationOnScreen(location);
                    // Centres the popup over the quality button with its bottom edge on the
                    // button's top: a button at (500, 1000) of width 100 and a 200 by 300 popup
                    // give x = 500 + 50 - 100 = 450 and y = 1000 - 300 = 700.
                    // ControllerCover.qualityButton must already exist here.
                    popupWindow.showAtLocation(ControllerCover.qualityButton, Gravity.NO_GRAVITY, (location[0] + ControllerCover.qualityButton.getWidth() / 2) - popupWidth / 2, (location[1]) - popupHeight);
                    break;
                case -104:
                    // Toggles based on isLandscape, which only onConfigurationChanged updates, so
                    // the flag reflects the last orientation applied rather than the one just
                    // requested.
                    getActivity().setRequestedOrientation(isLandscape ?
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case -100:
                    // Returns to portrait only when currently landscape; in portrait the event is
                    // ignored.
                    if (isLandscape)
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
            }
        }
    };
    /**
     * Sets only an id on the DataSource and no URL; the data provider installed just before each
     * call receives it.
     */
    private DataSource generatorDataSource(long id) {
        DataSource dataSource = new DataSource();
        dataSource.setId(id);
        return dataSource;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses unconditionally without touching userPause, so onResume restarts playback unless
        // the user had paused it.
        if (mVideoView != null)
            mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resume the player,假如不是用户暂停的话
        if (!userPause) mVideoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) mVideoView.stopPlayback();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 根据横竖屏设置不同的布局
        MainActivity mainActivity=(MainActivity)getActivity();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true; // 横屏
            updateVideo(true);
            mainActivity.setViews(false);
        } else {
            isLandscape = false; // 竖屏
            updateVideo(false);
            mainActivity.setViews(getAllowEnterTransitionOverlap());
        }

        // Written after the layout change so the group's receivers read the orientation now in
        // effect.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandscape);

    }
    private void updateVideo(boolean isLandscape) {
        // 在fragment中设置横竖屏的显示逻辑
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVideoView.getLayoutParams();
        if (isLandscape) {
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            full(true);
        } else {

            // Portrait keeps a 16:9 box inset by margin on each side: a 1080 px screen with a 6 px
            // margin gives width 1068 and height 1068 * 9 / 16 = 600 after integer division.
            params.width = ArmsUtils.getScreenWidth(getActivity()) - margin * 2;
            params.height = params.width * 9 / 16;
            full(false);
        }
        mVideoView.setLayoutParams(params);
    }

    @Override
    public void setDataList(List<LiveProgram> liveProgramList) {
        // A null or empty schedule is ignored, leaving the previous rows on screen.
        if (liveProgramList==null||liveProgramList.size()==0){
            return;
        }
        infos.clear();
        infos.addAll(liveProgramList);
        liveListAdapter.notifyDataSetChanged();
        // Jumps back to the first row so a new schedule is shown from the top.
        recyclerView.scrollToPosition(0);
    }
    /**
     * Turns window fullscreen on or off: FLAG_FULLSCREEN hides the status bar and
     * FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations; disabling clears
     * just those two bits and keeps all other flags.
     */
    private void full(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getActivity().getWindow().setAttributes(attributes);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
            attributes.flags &= ~(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().setAttributes(attributes);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
