/*
 * The lookup throws, naming the field, if recycler_view is missing or is not a RecyclerView.
 * unbind clears target first, so the owner must call it exactly once, because a second call throws
 * IllegalStateException.
 */
package com.fenvidor.ydyl.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvidor.ydyl.R;

/**
 * Binds the news list on construction and nulls it on unbind.
 */
public class MainOneFragment_ViewBinding implements Unbinder {
  private MainOneFragment target;

  @UiThread
  public MainOneFragment_ViewBinding(MainOneFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a repeated unbind reaches the exception above.
    this.target = null;

    target.recyclerView = null;
  }
}
