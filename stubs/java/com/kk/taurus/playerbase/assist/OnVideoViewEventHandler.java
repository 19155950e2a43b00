/* Stand-in for the playerbase video player (com.kk.taurus.playerbase), written from this app's callers. */
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

import com.kk.taurus.playerbase.widget.BaseVideoView;

/**
 * Receives the covers' events. This base carries out the requests below; subclasses call super
 * and handle their own codes.
 */
public class OnVideoViewEventHandler {

    /**
     * Codes other than these four do nothing in this stub, while playerbase also handles stop,
     * reset and retry requests.
     */
    public static final int EVENT_REQUEST_PAUSE = -66001;
    public static final int EVENT_REQUEST_RESUME = -66003;
    /** Position in ms under "int_data". */
    public static final int EVENT_REQUEST_SEEK = -66005;
    /** Plays the current data source again. */
    public static final int EVENT_REQUEST_REPLAY = -66013;

    public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
        switch (eventCode) {
            case EVENT_REQUEST_PAUSE:
                assist.pause();
                break;
            case EVENT_REQUEST_RESUME:
                assist.resume();
                break;
            case EVENT_REQUEST_SEEK:
                assist.seekTo(bundle.getInt("int_data"));
                break;
            case EVENT_REQUEST_REPLAY:
                assist.start();
                break;
        }
    }
}
