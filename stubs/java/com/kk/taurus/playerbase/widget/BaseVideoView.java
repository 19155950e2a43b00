/* Stand-in for the playerbase video player (com.kk.taurus.playerbase), written from this app's callers. */
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.IPlayer;
import com.kk.taurus.playerbase.provider.BaseDataProvider;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.OnTouchGestureListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The player: start() asks the data provider for the stream of the data source and plays the
 * resolved url in a platform VideoView, with the receiver group's covers on top.
 */
public class BaseVideoView extends FrameLayout {

    private final VideoView mVideoView;
    private final FrameLayout mCoverContainer;
    private final GestureDetector mGestureDetector;
    private OnPlayerEventListener mOnPlayerEventListener;
    private OnVideoViewEventHandler mEventHandler;
    private ReceiverGroup mReceiverGroup;
    private BaseDataProvider mDataProvider;
    private DataSource mDataSource;
    private int mState = IPlayer.STATE_IDLE;

    private final BaseDataProvider.OnProviderListener mOnProviderListener = new BaseDataProvider.OnProviderListener() {
        @Override
        public void onProviderDataStart() {
            mVideoView.stopPlayback();
            mState = IPlayer.STATE_IDLE;
        }

        @Override
        public void onProviderMediaDataSuccess(Bundle bundle) {
            play((DataSource) bundle.getSerializable("serializable_data"));
        }
    };

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCoverContainer = new FrameLayout(context);
        addView(mCoverContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Errors reach only the covers in this stub, and no error-event listener can be set,
        // unlike playerbase's BaseVideoView, which also passes them to an error listener.
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mState = IPlayer.STATE_ERROR;
            for (BaseCover cover : covers()) cover.onErrorEvent(what, null);
            return true;
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                for (OnTouchGestureListener cover : gestureCovers()) cover.onDown(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                for (OnTouchGestureListener cover : gestureCovers()) cover.onScroll(e1, e2, distanceX, distanceY);
                return true;
            }
        });
    }

    public void setOnPlayerEventListener(OnPlayerEventListener onPlayerEventListener) {
        mOnPlayerEventListener = onPlayerEventListener;
    }

    public void setEventHandler(OnVideoViewEventHandler eventHandler) {
        mEventHandler = eventHandler;
    }

    /**
     * Replaces the covers shown over the video by the group's.
     */
    public void setReceiverGroup(ReceiverGroup receiverGroup) {
        mCoverContainer.removeAllViews();
        mReceiverGroup = receiverGroup;
        for (BaseCover cover : covers()) {
            cover.bindHost(this);
            mCoverContainer.addView(cover.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Only one decoder here, the platform VideoView, so every plan plays through it.
     */
    public void switchDecoder(int decoderPlanId) {
    }

    /**
     * The provider resolves every later start(); a previous provider is destroyed.
     */
    public void setDataProvider(BaseDataProvider dataProvider) {
        if (mDataProvider != null && mDataProvider != dataProvider) mDataProvider.destroy();
        mDataProvider = dataProvider;
        if (dataProvider != null) dataProvider.setOnProviderListener(mOnProviderListener);
    }

    public void setDataSource(DataSource dataSource) {
        mDataSource = dataSource;
    }

    /**
     * Plays the data source: through the provider when one is set, else its data as the url.
     */
    public void start() {
        if (mDataSource == null) return;
        if (mDataProvider != null) mDataProvider.handleSourceData(mDataSource);
        else play(mDataSource);
    }

    public void pause() {
        if (mState != IPlayer.STATE_STARTED) return;
        mVideoView.pause();
        mState = IPlayer.STATE_PAUSED;
        firePlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE, null);
    }

    public void resume() {
        if (mState != IPlayer.STATE_PAUSED) return;
        mVideoView.start();
        mState = IPlayer.STATE_STARTED;
        firePlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME, null);
    }

    public void stop() {
        if (mDataProvider != null) mDataProvider.cancel();
        mVideoView.stopPlayback();
        mState = IPlayer.STATE_STOPPED;
        firePlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STOP, null);
    }

    /**
     * Stops and releases the provider.
     */
    public void stopPlayback() {
        stop();
        setDataProvider(null);
    }

    public int getState() {
        return mState;
    }

    public int getCurrentPosition() {
        return mVideoView.getCurrentPosition();
    }

    public int getDuration() {
        return mVideoView.getDuration();
    }

    public void seekTo(int msc) {
        mVideoView.seekTo(msc);
    }

    /**
     * A cover's event goes to the event handler.
     */
    public void dispatchCoverEvent(int eventCode, Bundle bundle) {
        if (mEventHandler != null) mEventHandler.onAssistHandle(this, eventCode, bundle);
    }

    /**
     * Touches that no cover view took are read as gestures for the covers that want them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            for (OnTouchGestureListener cover : gestureCovers()) cover.onEndGesture();
        }
        return true;
    }

    private void play(DataSource dataSource) {
        mDataSource = dataSource;
        mVideoView.setVideoURI(Uri.parse(dataSource.getData()));
        mVideoView.start();
        mState = IPlayer.STATE_STARTED;
        Bundle bundle = BundlePool.obtain();
        bundle.putSerializable("serializable_data", dataSource);
        firePlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START, bundle);
    }

    /**
     * This stub fires only the start, pause, resume and stop codes, unlike playerbase's player,
     * which also sends others such as prepared and playback-complete.
     */
    private void firePlayerEvent(int eventCode, Bundle bundle) {
        if (mOnPlayerEventListener != null) mOnPlayerEventListener.onPlayerEvent(eventCode, bundle);
        for (BaseCover cover : covers()) cover.onPlayerEvent(eventCode, bundle);
    }

    private List<OnTouchGestureListener> gestureCovers() {
        List<OnTouchGestureListener> list = new ArrayList<>();
        for (BaseCover cover : covers()) {
            if (cover instanceof OnTouchGestureListener) list.add((OnTouchGestureListener) cover);
        }
        return list;
    }

    private Iterable<BaseCover> covers() {
        return mReceiverGroup == null ? Collections.<BaseCover>emptyList() : mReceiverGroup.getReceivers();
    }
}
