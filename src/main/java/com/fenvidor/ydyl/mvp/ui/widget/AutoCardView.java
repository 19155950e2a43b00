/*
 * A CardView whose children get AutoFrameLayout layout params, so the AutoLayout helper can adjust
 * them from those params before each measure pass.
 */
package com.fenvidor.ydyl.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoCardView extends CardView {

  private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

  public AutoCardView(Context context) {
    super(context);
  }

  public AutoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AutoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public AutoFrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new AutoFrameLayout.LayoutParams(getContext(), attrs);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Skipped in the layout editor's preview, where isInEditMode is true. Adjusting must come
    // before super.onMeasure so that CardView measures the adjusted children.
    if (!isInEditMode()) {
      mHelper.adjustChildren();
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
