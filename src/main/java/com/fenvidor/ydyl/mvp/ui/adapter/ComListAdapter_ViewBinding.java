/*
 * Looks up the comment row's avatar, name, time and content views in a given source view and
 * stores them on a ComListAdapter. Each lookup fails if the view is missing or has another type.
 * unbind nulls the same four fields and throws if called a second time.
 */
package com.fenvidor.ydyl.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvidor.ydyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ComListAdapter_ViewBinding implements Unbinder {
  private ComListAdapter target;

  /**
   * The source view must be passed in, since an adapter has no window of its own to search.
   */
  @UiThread
  public ComListAdapter_ViewBinding(ComListAdapter target, View source) {
    this.target = target;

    target.cirImage = Utils.findRequiredViewAsType(source, R.id.cir_image, "field 'cirImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvConntent = Utils.findRequiredViewAsType(source, R.id.tv_conntent, "field 'tvConntent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cirImage = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvConntent = null;
  }
}
