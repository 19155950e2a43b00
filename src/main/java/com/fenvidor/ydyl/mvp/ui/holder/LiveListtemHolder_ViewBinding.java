/*
 * Butter Knife binding for LiveListtemHolder. It looks up the time text, the name text and the
 * play icon by id in the source view and stores them in the holder. A missing id or a wrong view
 * type throws at bind time. unbind nulls the three fields and throws if it is called a second
 * time.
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

public class LiveListtemHolder_ViewBinding implements Unbinder {
  private LiveListtemHolder target;

  @UiThread
  public LiveListtemHolder_ViewBinding(LiveListtemHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListtemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvName = null;
    target.ivPay = null;
  }
}
