/* Stand-in for the playerbase video player (com.kk.taurus.playerbase), written from this app's callers. */
package com.kk.taurus.playerbase.receiver;

import android.view.MotionEvent;

/**
 * Implemented by a cover that wants the touch gestures no view of the covers took.
 */
public interface OnTouchGestureListener {

    /**
     * This stub has no onSingleTapUp or onDoubleTap, unlike playerbase.
     */
    void onDown(MotionEvent event);

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    /** The finger was lifted (or the gesture cancelled). */
    void onEndGesture();
}
