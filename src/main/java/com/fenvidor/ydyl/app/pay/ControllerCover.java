/*
 * Player control-bar cover that turns clicks into receiver events and reflects player events back
 * into its views. The constructor finds its views in the inflated layout. It wires the back,
 * full-screen and quality clicks to the codes -100, -104 and -109, and wires the play-state icon
 * to a pause or resume request chosen by mPlaying. onPlayerEvent keeps that flag and icon in step
 * with start, resume, pause and stop, and on start it sets the title from the data source. The
 * quality button and its label are static, so each new instance replaces the previous one's views.
 */
package com.fenvidor.ydyl.app.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvidor.ydyl.R;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * Control bar over the player: back, title, play/pause, quality and full-screen toggle.
 */
public class ControllerCover extends BaseCover {

    /** The quality button; MainThreeFragment shows its quality popup over it. */
    public static View qualityButton;
    /** The quality button's label. */
    public static TextView tvQuality;

    private TextView mTitle;
    private ImageView mPlayState;
    /**
     * Whether the player is running, as last reported by a player event. It decides which request
     * the play-state button sends.
     */
    private boolean mPlaying;

    public ControllerCover(Context context) {
        super(context);
        View root = getView();
        qualityButton = root.findViewById(R.id.cover_controller_quality);
        tvQuality = root.findViewById(R.id.cover_controller_quality_text);
        mTitle = root.findViewById(R.id.cover_controller_title);
        mPlayState = root.findViewById(R.id.cover_controller_play_state);
        root.findViewById(R.id.cover_controller_back).setOnClickListener(v -> notifyReceiverEvent(-100, null));
        root.findViewById(R.id.cover_controller_switch_screen).setOnClickListener(v -> notifyReceiverEvent(-104, null));
        qualityButton.setOnClickListener(v -> notifyReceiverEvent(-109, null));
        // The flag is read at click time, not at construction, so the request follows the latest
        // player event.
        mPlayState.setOnClickListener(v -> notifyReceiverEvent(mPlaying
                ? OnVideoViewEventHandler.EVENT_REQUEST_PAUSE : OnVideoViewEventHandler.EVENT_REQUEST_RESUME, null));
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_controller_cover, null);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
                // The start event's bundle carries the DataSource under this key; a missing bundle
                // or entry throws here.
                DataSource dataSource = (DataSource) bundle.getSerializable("serializable_data");
                mTitle.setText(dataSource.getTitle());
                setPlaying(true);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                setPlaying(true);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
                setPlaying(false);
                break;
        }
    }

    /**
     * Keeps the flag and the icon together: the pause icon while playing, the play icon otherwise.
     */
    private void setPlaying(boolean playing) {
        mPlaying = playing;
        mPlayState.setImageResource(playing ? R.drawable.ic_player_pause : R.drawable.ic_player_play);
    }
}
