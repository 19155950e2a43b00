/*
 * The constructor looks up ten views under the root, one for each @BindView field of
 * ShowDetailsActivity. The required-view helper throws and names the field if an id is missing or
 * has another type, so a layout without one of these ids fails at bind time rather than at first
 * use. unbind clears target first and then nulls the same ten fields.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.fenvidor.ydyl.R;

/**
 * Binds ShowDetailsActivity's views and clears them on unbind.
 */
public class ShowDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind reads it to detect a second call.
   */
  private ShowDetailsActivity target;

  @UiThread
  public ShowDetailsActivity_ViewBinding(ShowDetailsActivity target) {
    // The decor view is the window's root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDetailsActivity_ViewBinding(ShowDetailsActivity target, View source) {
    this.target = target;

    // Every lookup below follows the same rule: missing or mistyped views throw here, naming the
    // field in quotes.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", BaseVideoView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.cbSc = Utils.findRequiredViewAsType(source, R.id.cb_sc, "field 'cbSc'", CheckBox.class);
    target.llEpisodes = Utils.findRequiredViewAsType(source, R.id.ll_episodes, "field 'llEpisodes'", LinearLayout.class);
    target.rvCom = Utils.findRequiredViewAsType(source, R.id.rv_com, "field 'rvCom'", RecyclerView.class);
    target.etCom = Utils.findRequiredViewAsType(source, R.id.et_com, "field 'etCom'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDetailsActivity target = this.target;
    // A second unbind throws instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a call that fails halfway cannot run again.
    this.target = null;

    // From here on, the activity's view fields are null, so any code that runs later must not use
    // them.
    target.videoView = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvSummary = null;
    target.tvHistory = null;
    target.cbSc = null;
    target.llEpisodes = null;
    target.rvCom = null;
    target.etCom = null;
    target.tvSend = null;
  }
}
