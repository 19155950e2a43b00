/* Stand-in for the playerbase video player (com.kk.taurus.playerbase), written from this app's callers. */
package com.kk.taurus.playerbase.player;

/**
 * Player states, as BaseVideoView.getState() reports them.
 */
public interface IPlayer {

    int STATE_ERROR = -1;
    int STATE_IDLE = 0;
    int STATE_STARTED = 3;
    int STATE_PAUSED = 4;
    int STATE_STOPPED = 5;
}
