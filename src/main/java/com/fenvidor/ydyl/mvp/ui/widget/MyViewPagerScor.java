package com.fenvidor.ydyl.mvp.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 解决滑动冲突
 */
public class MyViewPagerScor  extends ViewPager {

  //上个触点坐标
  int lastX = -1;
  int lastY = -1;
  private static final String TAG = "jdoe";

  public MyViewPagerScor(Context context) {
    super(context);
  }

  public MyViewPagerScor(Context context, AttributeSet attrs){
    super(context,attrs);
  }

  /**
   * Decides per touch event whether the parent may steal the gesture: mostly horizontal moves stay
   * with this pager, mostly vertical ones go to the parent.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    int x = (int)ev.getRawX();
    int y = (int) ev.getRawY();
    switch (ev.getAction()){
      //按下，请求父View事件禁用拦截
      case MotionEvent.ACTION_DOWN:
        // Blocks parent interception from the start of every gesture, so the first move is always
        // seen here; the first move is measured from this point.
        getParent().requestDisallowInterceptTouchEvent(true);
        lastX = x;
        lastY = y;
        break;
      case MotionEvent.ACTION_MOVE:
        int deltaX = Math.abs(x - lastX);
        int deltaY = Math.abs(y - lastY);

        // Ties count as horizontal, e.g. dx=5, dy=5 keeps the pager in control.
        if (deltaX >= deltaY){
          getParent().requestDisallowInterceptTouchEvent(true);
        } else {
          getParent().requestDisallowInterceptTouchEvent(false);
        }
        lastX = x;
        lastY = y;
        break;

      default:
        break;

    }
    return super.dispatchTouchEvent(ev);
  }
}
