/* Stand-in for the playerbase video player (com.kk.taurus.playerbase), written from this app's callers. */
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.kk.taurus.playerbase.widget.BaseVideoView;

/**
 * A view shown over the player. It hears the player's events and errors and sends its own events
 * (button presses, requests) to the video view's event handler.
 */
public abstract class BaseCover {

    private final Context mContext;
    private final View mView;
    private BaseVideoView mHost;

    public BaseCover(Context context) {
        mContext = context;
        mView = onCreateCoverView(context);
    }

    protected abstract View onCreateCoverView(Context context);

    public final View getView() {
        return mView;
    }

    public final Context getContext() {
        return mContext;
    }

    /**
     * Called by BaseVideoView.setReceiverGroup.
     */
    public final void bindHost(BaseVideoView host) {
        mHost = host;
    }

    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    protected final void setCoverVisibility(int visibility) {
        mView.setVisibility(visibility);
    }

    protected final void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (mHost != null) mHost.dispatchCoverEvent(eventCode, bundle);
    }

    protected final int getCurrentPosition() {
        return mHost == null ? 0 : mHost.getCurrentPosition();
    }

    protected final int getDuration() {
        return mHost == null ? 0 : mHost.getDuration();
    }
}
