/*
 * Fills TimeLinearLayout's tab and group fields from a view tree and clears them again. The
 * two-argument constructor looks each id up under source, and the one-argument form uses the
 * layout itself as source. unbind nulls the fields and may run only once per binding.
 */
package com.fenvidor.ydyl.mvp.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvidor.ydyl.R;

public class TimeLinearLayout_ViewBinding implements Unbinder {
  private TimeLinearLayout target;

  @UiThread
  public TimeLinearLayout_ViewBinding(TimeLinearLayout target) {
    this(target, target);
  }

  @UiThread
  public TimeLinearLayout_ViewBinding(TimeLinearLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a broken layout fails at bind time.
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rbTaday = Utils.findRequiredViewAsType(source, R.id.rb_taday, "field 'rbTaday'", RadioButton.class);
    target.rbFive = Utils.findRequiredViewAsType(source, R.id.rb_five, "field 'rbFive'", RadioButton.class);
    target.rbSex = Utils.findRequiredViewAsType(source, R.id.rb_sex, "field 'rbSex'", RadioButton.class);
    target.rbEvent = Utils.findRequiredViewAsType(source, R.id.rb_event, "field 'rbEvent'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeLinearLayout target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second unbind throw above instead of nulling the fields
    // again.
    this.target = null;

    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.rbTaday = null;
    target.rbFive = null;
    target.rbSex = null;
    // Once this is null, TimeLinearLayout's onNext drops any list that arrives later.
    target.rbEvent = null;
    target.rgTab = null;
  }
}
