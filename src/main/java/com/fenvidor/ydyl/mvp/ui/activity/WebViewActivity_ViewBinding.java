/*
 * Binds WebViewActivity's views and routes clicks on the comment field and the send button to
 * onViewClicked. The constructor fills the activity's fields and fails if a required view is
 * missing or has the wrong type. unbind clears those fields and the two click listeners, and can
 * run only once.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvidor.ydyl.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View etComView;

  private View tvSendView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // With no source given, views are looked up in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
    target.cb_sc = Utils.findRequiredViewAsType(source, R.id.cb_sc, "field 'cb_sc'", CheckBox.class);
    // These two views are kept in fields so unbind can remove their listeners. The debouncing
    // listener drops a click that comes too soon after the previous one.
    view = Utils.findRequiredView(source, R.id.et_com, "field 'etCom' and method 'onViewClicked'");
    target.etCom = Utils.castView(view, R.id.et_com, "field 'etCom'", EditText.class);
    etComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.iv_back = null;
    target.tv_pinglun = null;
    target.cb_sc = null;
    target.etCom = null;
    target.tvSend = null;

    etComView.setOnClickListener(null);
    etComView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
