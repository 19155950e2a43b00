/*
 * Turns drags over the player into volume, brightness and seek changes. onDown records the
 * starting state (which half was touched, the stream volume, the window brightness and the
 * position) and clears the direction. The first onScroll then fixes the direction for the whole
 * gesture by comparing total horizontal and vertical travel. Vertical drags apply at once, while
 * horizontal drags only record a target that onEndGesture sends as a single seek before hiding
 * every box. The context must be an Activity, because brightness goes through its window.
 */
package com.fenvidor.ydyl.app.pay;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenvidor.ydyl.R;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.OnTouchGestureListener;

/**
 * Swipes over the player: vertical on the right half sets the volume, on the left half the window
 * brightness, horizontal seeks. The matching box shows the value while the finger moves.
 */
public class GestureCover extends BaseCover implements OnTouchGestureListener {

    View mVolumeBox;
    View mBrightnessBox;
    ImageView mVolumeIcon;
    TextView mVolumeText;
    TextView mBrightnessText;
    View mFastForwardBox;
    TextView mFastForwardStepTime;
    TextView mFastForwardProgressTime;

    private final AudioManager mAudioManager;
    private final int mMaxVolume;
    private int mStartVolume;
    private float mStartBrightness;
    private int mStartPosition;
    private int mSeekTo;
    private boolean mRightHalf;
    /**
     * Direction of the current gesture: null until the first scroll decides it, then fixed until
     * the next onDown.
     */
    private Boolean mHorizontal;

    public GestureCover(Context context) {
        super(context);
        ButterKnife.bind(this, getView());
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_gesture_cover, null);
    }

    @Override
    public void onDown(MotionEvent event) {
        mHorizontal = null;
        mRightHalf = event.getX() > getView().getWidth() / 2f;
        mStartVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float brightness = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
        // a negative value means the window follows the system brightness
        mStartBrightness = brightness < 0 ? 0.5f : brightness;
        mStartPosition = getCurrentPosition();
        // -1 marks no pending seek, so a gesture without horizontal movement sends nothing when it
        // ends.
        mSeekTo = -1;
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float dx = e2.getX() - e1.getX();
        // Both distances are measured from the down point, not per step, and y is flipped so an
        // upward drag is positive.
        float dy = e1.getY() - e2.getY();
        if (mHorizontal == null) mHorizontal = Math.abs(dx) > Math.abs(dy);
        if (mHorizontal) {
            seek(dx / getView().getWidth());
        } else if (mRightHalf) {
            // A full-height drag spans the whole range. For example, with a maximum of 15, a start
            // of 5 and a drag up a third of the height, the volume becomes 5 + round(5) = 10,
            // shown as 66%.
            int volume = Math.max(0, Math.min(mMaxVolume, mStartVolume + Math.round(dy / getView().getHeight() * mMaxVolume)));
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            mVolumeText.setText(volume * 100 / mMaxVolume + "%");
            mVolumeBox.setVisibility(View.VISIBLE);
        } else {
            // The low end is clamped to 0.01, not 0. For example, a start of 0.5 and a drag down
            // 60% of the height gives -0.1, which is stored as 0.01.
            float brightness = Math.max(0.01f, Math.min(1f, mStartBrightness + dy / getView().getHeight()));
            WindowManager.LayoutParams attributes = ((Activity) getContext()).getWindow().getAttributes();
            attributes.screenBrightness = brightness;
            ((Activity) getContext()).getWindow().setAttributes(attributes);
            mBrightnessText.setText("亮度 " + Math.round(brightness * 100) + "%");
            mBrightnessBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A full swipe across the cover spans the whole duration; a live stream (no duration) does not seek.
     */
    private void seek(float fraction) {
        int duration = getDuration();
        if (duration <= 0) return;
        // For example, with a duration of 600000 ms, a start at 100000 and a swipe right over a
        // quarter of the width, the target is 100000 + 150000 = 250000, shown as +150s and
        // 04:10/10:00.
        mSeekTo = Math.max(0, Math.min(duration, mStartPosition + Math.round(fraction * duration)));
        // The step is in whole seconds, truncated toward zero. A negative step already carries its
        // minus sign, so only a zero or positive step gets a plus.
        int step = (mSeekTo - mStartPosition) / 1000;
        mFastForwardStepTime.setText((step < 0 ? "" : "+") + step + "s");
        mFastForwardProgressTime.setText(time(mSeekTo) + "/" + time(duration));
        mFastForwardBox.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEndGesture() {
        mVolumeBox.setVisibility(View.GONE);
        mBrightnessBox.setVisibility(View.GONE);
        mFastForwardBox.setVisibility(View.GONE);
        // The target is reset after sending, so a later gesture end without a new seek does not
        // repeat it.
        if (mSeekTo >= 0) {
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_data", mSeekTo);
            notifyReceiverEvent(OnVideoViewEventHandler.EVENT_REQUEST_SEEK, bundle);
            mSeekTo = -1;
        }
    }

    private static String time(int ms) {
        // Minutes are not folded into hours, so 3725000 ms shows as 62:05.
        int s = ms / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }
}
