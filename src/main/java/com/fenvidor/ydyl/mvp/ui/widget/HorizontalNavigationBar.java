package com.fenvidor.ydyl.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling row of HorizontalNavigationItemView, one per item. Subclasses render each item view;
 * the current one is chosen with setCurrentChannelItem or by a tap on it, and the listeners are told.
 */
public abstract class HorizontalNavigationBar<T> extends HorizontalScrollView {

  private final LinearLayout mRow;
  private final List<T> mItems = new ArrayList<>();
  private final List<OnHorizontalNavigationSelectListener> mListeners = new ArrayList<>();
  /**
   * Starts at 0 and is kept across setItems.
   */
  private int mCurrentPosition;

  public HorizontalNavigationBar(Context context) {
    this(context, null);
  }

  public HorizontalNavigationBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HorizontalNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setHorizontalScrollBarEnabled(false);
    float density = getResources().getDisplayMetrics().density;
    GradientDrawable split = new GradientDrawable();
    split.setColor(Color.LTGRAY);
    // The divider is about 1dp wide and never under 1px: density 0.75 gives 1, density 3 gives 3.
    split.setSize(Math.max(1, (int) density), 1);
    mRow = new LinearLayout(context);
    mRow.setDividerDrawable(split);
    mRow.setDividerPadding((int) (12 * density));
    // Width WRAP_CONTENT, so the row can grow wider than the bar and scroll.
    addView(mRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
  }

  /** Puts one item view per item in the row and renders them. */
  public void setItems(List<T> items) {
    mItems.clear();
    mItems.addAll(items);
    mRow.removeAllViews();
    for (int i = 0; i < mItems.size(); i++) {
      final int position = i;
      HorizontalNavigationItemView itemView = new HorizontalNavigationItemView(getContext());
      // Taps go through setCurrentChannelItem, so taps and calls from code tell the listeners
      // alike.
      itemView.setOnClickListener(v -> setCurrentChannelItem(position));
      mRow.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
    }
    // Rendered with mCurrentPosition as setItems found it.
    render();
  }

  public T getItem(int position) {
    return mItems.get(position);
  }

  /** Makes position the current item: renders every item again, scrolls to it, tells the listeners. */
  public void setCurrentChannelItem(int position) {
    mCurrentPosition = position;
    render();
    // Null for a position outside the row; then there is no scroll, but the listeners are still
    // told.
    View itemView = mRow.getChildAt(position);
    if (itemView != null) {
      // Centres the item: a bar 360 wide and an item 80 wide at left 500 scroll to 500 - 140 =
      // 360.
      smoothScrollTo(itemView.getLeft() - (getWidth() - itemView.getWidth()) / 2, 0);
    }
    // Listeners are told even when position was already current.
    for (OnHorizontalNavigationSelectListener listener : mListeners) {
      listener.select(position);
    }
  }

  /** Draws split lines between the items when true. */
  public void setChannelSplit(boolean split) {
    mRow.setShowDividers(split ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
  }

  /** A listener already added is not added twice. */
  public void addOnHorizontalNavigationSelectListener(OnHorizontalNavigationSelectListener listener) {
    // contains compares with equals, so an equal listener also counts as added.
    if (!mListeners.contains(listener)) {
      mListeners.add(listener);
    }
  }

  private void render() {
    for (int i = 0; i < mRow.getChildCount(); i++) {
      // Every child must be a HorizontalNavigationItemView; setItems adds only those.
      renderingItemView((HorizontalNavigationItemView) mRow.getChildAt(i), i, mCurrentPosition);
    }
  }

  public abstract void renderingItemView(HorizontalNavigationItemView itemView, int position,
      int currentPosition);

  public interface OnHorizontalNavigationSelectListener {
    void select(int position);
  }
}
