/*
 * Butter Knife binding for ComActivity: the constructor looks up the back button and the list
 * under the given root view and stores them in the activity's fields. The one-argument form uses
 * the window's decor view as that root, and unbind nulls both fields again.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvidor.ydyl.R;

public class ComActivity_ViewBinding implements Unbinder {
  private ComActivity target;

  @UiThread
  public ComActivity_ViewBinding(ComActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComActivity_ViewBinding(ComActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
  }
}
