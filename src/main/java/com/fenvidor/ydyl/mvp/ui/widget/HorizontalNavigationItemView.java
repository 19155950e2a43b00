/*
 * Shows one title in a horizontal navigation bar. The text is centred at 15sp with 16dp padding on
 * each side, and setChecked switches it between bold accent-coloured text and normal grey text.
 * The accent colour is held in mUnderline. That paint colours the checked text and, in onDraw,
 * also paints a 3dp bar along the bottom edge across the padded width.
 */
package com.fenvidor.ydyl.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.TextView;

import com.fenvidor.ydyl.R;

/**
 * One item of a HorizontalNavigationBar: its title, in the accent colour, bold and underlined when
 * checked, grey otherwise.
 */
public class HorizontalNavigationItemView extends TextView {

  private final Paint mUnderline = new Paint();
  private boolean mChecked;

  public HorizontalNavigationItemView(Context context) {
    super(context);
    int padding = (int) (16 * getResources().getDisplayMetrics().density);
    setPadding(padding, 0, padding, 0);
    setGravity(Gravity.CENTER);
    setTextSize(15);
    mUnderline.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    setChecked(false);
  }

  public void setChannelTitle(String title) {
    setText(title);
  }

  public void setChecked(boolean checked) {
    mChecked = checked;
    // The checked text colour is read back from the underline paint, so the text and the bar share
    // the colour set in the constructor.
    setTextColor(checked ? mUnderline.getColor() : Color.GRAY);
    setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mChecked) {
      // At density 2 the bar is 6px tall. It covers the bottom 6 pixel rows, between left and
      // right paddings of 32px each.
      float line = 3 * getResources().getDisplayMetrics().density;
      canvas.drawRect(getPaddingLeft(), getHeight() - line, getWidth() - getPaddingRight(), getHeight(),
          mUnderline);
    }
  }
}
