/*
 * Binds an ErrorCover's info text and retry button from a root view and sends retry clicks to its
 * onViewClick. A later unbind drops those references and the click listener, and may be called
 * only once.
 */
package com.fenvidor.ydyl.app.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvidor.ydyl.R;

public class ErrorCover_ViewBinding implements Unbinder {
  private ErrorCover target;

  /**
   * Keeps the retry view so that unbind can detach the listener set in the constructor.
   */
  private View view2131231030;

  @UiThread
  public ErrorCover_ViewBinding(final ErrorCover target, View source) {
    this.target = target;

    View view;
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'mRetry' and method 'onViewClick'");
    target.mRetry = Utils.castView(view, R.id.tv_retry, "field 'mRetry'", TextView.class);
    view2131231030 = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one, so a
    // double tap causes a single retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorCover target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfo = null;
    target.mRetry = null;

    view2131231030.setOnClickListener(null);
    view2131231030 = null;
  }
}
