/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), written from this app's callers (MainTwoFragment, ShowLeft/RightFragment, CollectionActivity). */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A layout around one list: pulling down while the list is at its top calls onRefresh, pulling up
 * while it is at its bottom calls onLoadMore. The list follows the finger while pulled; the pull
 * counts once it passes {@link #TRIGGER_DP}. The list stays shifted, and no new refresh (or
 * load-more) starts, until the caller finishes the last one.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int TRIGGER_DP = 48;

    private final int touchSlop;
    private final float trigger;
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        settle();
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        settle();
    }

    /** Puts the list back in place once neither a refresh nor a load-more is showing. */
    private void settle() {
        // The list snaps back at once in this stub, while SmartRefreshLayout animates its header
        // or footer closed.
        if (!refreshing && !loading && getChildAt(0) != null) {
            getChildAt(0).setTranslationY(0);
        }
    }

    /**
     * Watches every touch before the list sees it; once a pull starts the list gets a cancel and
     * the rest of the gesture stays here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean wasPulling = pull != 0;
        if (track(ev) || wasPulling) {
            if (!wasPulling) {
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        return super.dispatchTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private boolean track(MotionEvent ev) {
        View content = getChildAt(0);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0 && content != null && !refreshing && !loading) {
                    if (dy > touchSlop && !content.canScrollVertically(-1)) {
                        pull = 1;
                    } else if (dy < -touchSlop && !content.canScrollVertically(1)) {
                        // In this stub load-more needs a pull up, while SmartRefreshLayout by
                        // default also starts it when the list scrolls to its end.
                        pull = -1;
                    }
                }
                if (pull != 0) {
                    content.setTranslationY(pull > 0 ? Math.max(dy, 0) / 2 : Math.min(dy, 0) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null;
                if (pull > 0 && released && dy >= trigger) {
                    refreshing = true;
                    content.setTranslationY(trigger / 2);
                    listener.onRefresh(this);
                } else if (pull < 0 && released && -dy >= trigger) {
                    loading = true;
                    content.setTranslationY(-trigger / 2);
                    listener.onLoadMore(this);
                } else if (pull != 0) {
                    content.setTranslationY(0);
                }
                pull = 0;
                break;
        }
        return pull != 0;
    }
}
