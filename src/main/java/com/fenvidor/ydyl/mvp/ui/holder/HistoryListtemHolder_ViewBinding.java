/*
 * Butter Knife binding for HistoryListtemHolder. The constructor pulls the image and the three
 * text views out of the source view by id and assigns them to the holder. A missing id or a wrong
 * type throws, naming the field. unbind nulls every field, and a repeated call throws
 * IllegalStateException.
 */
package com.fenvidor.ydyl.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvidor.ydyl.R;

public class HistoryListtemHolder_ViewBinding implements Unbinder {
  private HistoryListtemHolder target;

  @UiThread
  public HistoryListtemHolder_ViewBinding(HistoryListtemHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthon = Utils.findRequiredViewAsType(source, R.id.tv_authon, "field 'tvAuthon'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryListtemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a second unbind be detected.
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvAuthon = null;
    target.tvTime = null;
  }
}
