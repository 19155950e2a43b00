/*
 * Butter Knife binding for ShowtemHolder. The constructor finds the image, the title, the subtitle
 * and the clickable item layout by id in the source view and assigns them to the holder. A missing
 * id or a mismatched type throws, naming the field. unbind resets all four fields to null and
 * rejects a second call with IllegalStateException.
 */
package com.fenvidor.ydyl.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvidor.ydyl.R;

public class ShowtemHolder_ViewBinding implements Unbinder {
  private ShowtemHolder target;

  @UiThread
  public ShowtemHolder_ViewBinding(ShowtemHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.llItemHi = Utils.findRequiredViewAsType(source, R.id.ll_item_hi, "field 'llItemHi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowtemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail the check above.
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llItemHi = null;
  }
}
