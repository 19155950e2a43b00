/*
 * Shows CategoryList entries in a HorizontalNavigationBar, with each item view showing its entry's
 * title and checked only when it is at the current position.
 */
package com.fenvidor.ydyl.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.fenvidor.ydyl.mvp.model.entity.CategoryList;

/**
 * 自定义 HorizontalNavigationBar
 */
public class MyHorizontalNavigationBar extends HorizontalNavigationBar<CategoryList> {

  public MyHorizontalNavigationBar(Context context) {
    super(context);
  }

  public MyHorizontalNavigationBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MyHorizontalNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void renderingItemView(HorizontalNavigationItemView itemView, int position,
      int currentPosition) {
    itemView.setChannelTitle(getItem(position).getTitle());
    // Only the item whose position equals currentPosition is checked and every other one is
    // unchecked, so an item checked earlier is cleared when it is rendered again.
    itemView.setChecked(position == currentPosition);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }
}
