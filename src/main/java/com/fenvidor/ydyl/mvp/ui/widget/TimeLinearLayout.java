/*
 * Shows seven date tabs, from three days before today to three days after, and loads the live
 * programme list for the chosen day. The two-argument constructor inflates the layout, binds the
 * tabs, requests today's list and labels the tabs. Changing the tab maps it to a day offset and
 * requests again. Each request runs on the io scheduler, is retried up to three times two seconds
 * apart, and hands its list on the main thread to the DataListValue callback, if one is set. The
 * field request holds the one live subscription, which both a new request and detaching from the
 * window dispose.
 */
package com.fenvidor.ydyl.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.app.utils.StringUtils;
import com.fenvidor.ydyl.mvp.model.api.service.UserService;
import com.fenvidor.ydyl.mvp.model.entity.LiveProgram;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TimeLinearLayout extends LinearLayout {

  @BindView(R.id.rb_one)
  RadioButton rbOne;
  @BindView(R.id.rb_two)
  RadioButton rbTwo;
  @BindView(R.id.rb_three)
  RadioButton rbThree;
  @BindView(R.id.rb_taday)
  RadioButton rbTaday;
  @BindView(R.id.rb_five)
  RadioButton rbFive;
  @BindView(R.id.rb_sex)
  RadioButton rbSex;
  @BindView(R.id.rb_event)
  RadioButton rbEvent;

  @BindView(R.id.rg_tab)
  RadioGroup rgTab;

  private AppComponent appComponent;
  // 获取当前日期数据
  String timeGet;
  private DataListValue dataListValue;
  // 当前日期的请求，切换日期或离开界面时取消
  private Disposable request;

  /**
   * Called only from onNext with a successful result; failed requests go to the error handler and
   * never reach it.
   */
  public interface DataListValue {
    void setDataList(List<LiveProgram> dataList);
  }

  /**
   * This constructor and the three-argument one skip init, so the tab fields stay null,
   * appComponent is unset and no list is loaded; only the two-argument form gives a working view.
   */
  public TimeLinearLayout(Context context) {
    super(context);
  }

  public TimeLinearLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public TimeLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void init(Context context) {
    // Inflating must come before ButterKnife.bind, which looks the tabs up among the children just
    // added, and appComponent must be set before getTime below uses it.
    LayoutInflater.from(context).inflate(R.layout.layout_time, this);
    ButterKnife.bind(this);
    appComponent = ArmsUtils.obtainAppComponentFromContext(context);
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    try {
      // Format, parse and format again give the same yyyy-MM-dd text that one format call would.
      timeGet = format.format(format.parse(format.format(calendar.getTime())));
      // Today's list is requested during construction, and its result reaches the callback only if
      // setDataListValue has been called by the time onNext runs.
      getTime(timeGet);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    // Labels come from StringUtils.getOldDate with a day offset from today; rbTaday is not
    // relabelled here.
    rbOne.setText(StringUtils.getOldDate(-3));
    rbTwo.setText(StringUtils.getOldDate(-2));
    rbThree.setText(StringUtils.getOldDate(-1));
    rbFive.setText(StringUtils.getOldDate(1));
    rbSex.setText(StringUtils.getOldDate(2));
    rbEvent.setText(StringUtils.getOldDate(3));
    rgTab.setOnCheckedChangeListener((group, checkedId) -> {
      // time starts as the construction day's string, so an unmatched id requests that day again,
      // while each matched case works its date out from the offset when the tab changes.
      String time = timeGet;
      switch (checkedId) {
        case R.id.rb_one:
          time = StringUtils.getTimeGetData(-3);
          break;
        case R.id.rb_two:
          time = StringUtils.getTimeGetData(-2);
          break;
        case R.id.rb_three:
          time = StringUtils.getTimeGetData(-1);
          break;
        case R.id.rb_taday:
          time = StringUtils.getTimeGetData(0);
          break;
        case R.id.rb_five:
          time = StringUtils.getTimeGetData(1);
          break;
        case R.id.rb_sex:
          time = StringUtils.getTimeGetData(2);
          break;
        case R.id.rb_event:
          time = StringUtils.getTimeGetData(3);
          break;
        default:
          break;
      }
      // Each tab change starts a new request and cancels the earlier one, so only the chosen
      // day's list arrives.
      getTime(time);
    });
  }

  // 按日期获取节目单数据
  private void getTime(String time) {
    // Disposing first keeps a late answer for the previous day from arriving after the new request
    // starts; doOnSubscribe then stores the new subscription.
    if (request != null) {
      request.dispose();
    }
    // liveProgram gets a fixed first argument of "1" plus the date; on error,
    // ErrorHandleSubscriber passes the failure to the app's rxErrorHandler, not to onNext.
    appComponent.repositoryManager()
        .obtainRetrofitService(UserService.class)
        .liveProgram("1", time)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(d -> request = d)
        .subscribe(new ErrorHandleSubscriber<List<LiveProgram>>(appComponent.rxErrorHandler()) {
          @Override
          public void onNext(List<LiveProgram> dataList) {
            // unbind sets rbEvent to null, so a null here means the bindings were cleared and the
            // list is dropped.
            if (rbEvent!= null) {
              if (dataListValue != null) {
                dataListValue.setDataList(dataList);
              }
            }
          }
        });
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the pending request and its retries, so no list reaches the callback after the view
    // has left the window.
    if (request != null) {
      request.dispose();
    }
  }

  /**
   * A list that arrives while no callback is set is dropped, not kept for later.
   */
  public void setDataListValue(DataListValue dataListValue) {
    this.dataListValue = dataListValue;
  }
}
