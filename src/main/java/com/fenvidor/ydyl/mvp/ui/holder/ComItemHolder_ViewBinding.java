/*
 * Butter Knife binding for ComItemHolder. The constructor finds each bound id in the source view
 * and stores the view, cast to its type, in the holder's matching field; unbind sets those fields
 * back to null. findRequiredViewAsType throws if an id is missing or has the wrong type, and its
 * message names the field. unbind works only once.
 */
package com.fenvidor.ydyl.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvidor.ydyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ComItemHolder_ViewBinding implements Unbinder {
  private ComItemHolder target;

  @UiThread
  public ComItemHolder_ViewBinding(ComItemHolder target, View source) {
    this.target = target;

    target.cirImage = Utils.findRequiredViewAsType(source, R.id.cir_image, "field 'cirImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvConntent = Utils.findRequiredViewAsType(source, R.id.tv_conntent, "field 'tvConntent'", TextView.class);
    target.btnDeletedd = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDeletedd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the null check above.
    this.target = null;

    target.cirImage = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvConntent = null;
    target.btnDeletedd = null;
  }
}
