/*
 * Error overlay for the player. It is hidden at construction and on each start event, and shown
 * with the error code when the player reports an error, at which point it also sends -111. A click
 * on it hides it again and requests a replay.
 */
package com.fenvidor.ydyl.app.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenvidor.ydyl.R;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * Shown when the player fails (the fragment is told with -111); retry plays the data source again.
 */
public class ErrorCover extends BaseCover {

    TextView mInfo;
    TextView mRetry;

    public ErrorCover(Context context) {
        super(context);
        ButterKnife.bind(this, getView());
        setCoverVisibility(View.GONE);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_error_cover, null);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        mInfo.setText("播放出错（" + eventCode + "），请重试");
        setCoverVisibility(View.VISIBLE);
        notifyReceiverEvent(-111, null);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // Only a new start hides the cover; resume and other events leave it on screen.
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_START) setCoverVisibility(View.GONE);
    }

    void onViewClick(View view) {
        // The cover is hidden before the replay request, so it is not left over the restarted
        // video until the next start event arrives.
        setCoverVisibility(View.GONE);
        notifyReceiverEvent(OnVideoViewEventHandler.EVENT_REQUEST_REPLAY, null);
    }
}
