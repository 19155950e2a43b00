/*
 * Both lookups use Butter Knife's required-view helper, which throws and names the field if an id
 * is missing or has the wrong type, so the fragment's layout must contain both ids. unbind clears
 * target first and then nulls both fields.
 */
package com.fenvidor.ydyl.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvidor.ydyl.R;

/**
 * Binds the show grid and its refresh layout on construction and nulls them on unbind.
 */
public class MainTwoFragment_ViewBinding implements Unbinder {
  private MainTwoFragment target;

  @UiThread
  public MainTwoFragment_ViewBinding(MainTwoFragment target, View source) {
    this.target = target;

    // The list is looked up first; if it fails, the refresh layout is never bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target now null, a second unbind throws at the check above.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
