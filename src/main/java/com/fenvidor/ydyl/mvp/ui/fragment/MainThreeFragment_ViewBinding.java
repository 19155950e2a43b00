/*
 * Binds the three views of MainThreeFragment's layout to its fields and clears them again. The
 * constructor looks each id up in the inflated root and casts it, failing with a message naming
 * the field if the view is missing or of another type; unbind nulls the same three fields.
 */
package com.fenvidor.ydyl.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.ui.widget.TimeLinearLayout;

public class MainThreeFragment_ViewBinding implements Unbinder {
  private MainThreeFragment target;

  @UiThread
  public MainThreeFragment_ViewBinding(MainThreeFragment target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", BaseVideoView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec, "field 'recyclerView'", RecyclerView.class);
    target.timeLinearLayout = Utils.findRequiredViewAsType(source, R.id.timeliy, "field 'timeLinearLayout'", TimeLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainThreeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.recyclerView = null;
    target.timeLinearLayout = null;
  }
}
