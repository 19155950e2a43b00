/* Stand-in for the playerbase video player (com.kk.taurus.playerbase), written from this app's callers. */
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/**
 * Told of the player's state changes; the codes below go to the listener and to every cover.
 */
public interface OnPlayerEventListener {

    int PLAYER_EVENT_ON_START = -99002;
    int PLAYER_EVENT_ON_PAUSE = -99003;
    int PLAYER_EVENT_ON_RESUME = -99004;
    int PLAYER_EVENT_ON_STOP = -99005;

    void onPlayerEvent(int eventCode, Bundle bundle);
}
