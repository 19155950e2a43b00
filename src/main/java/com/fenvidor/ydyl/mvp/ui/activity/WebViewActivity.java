/*
 * Shows a news item's page in a WebView and lets the user favourite it, post comments and open its
 * comment list. show packs the URL, item id and comment count into the Intent. initData reads them
 * back, configures and loads the WebView, wires the buttons and asks the presenter for the item's
 * data. The presenter answers through setDataNew, which replaces the count and reloads the page
 * with the item's URL, and through setComSuccess after a comment is posted. The id field is shared
 * by the comments button, the favourite checkbox and the send button, so every request refers to
 * the item that opened the screen.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.app.utils.MyToast;
import com.fenvidor.ydyl.app.utils.StringUtils;
import com.fenvidor.ydyl.di.component.DaggerWebViewComponent;
import com.fenvidor.ydyl.di.module.WebViewModule;
import com.fenvidor.ydyl.mvp.contract.WebViewContract;
import com.fenvidor.ydyl.mvp.model.entity.NewList;
import com.fenvidor.ydyl.mvp.presenter.WebViewPresenter;

public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContract.View {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_pinglun)
    TextView tv_pinglun;

    @BindView(R.id.cb_sc)
    CheckBox cb_sc;

    @BindView(R.id.et_com)
    EditText etCom;

    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Item id from the Intent extra "id"; it is sent with every favourite, comment and data
     * request.
     */
    private String id;
    /**
     * Shown as the count followed by the comment label. It starts from the extra, is replaced by
     * setDataNew and grows by one on each successful post.
     */
    private int comment_count;

    /**
     * The extra keys written here must match the ones read in initData.
     */
    public static void show(Activity context, String url, String id, int commentCount) {

        Intent intent = new Intent(context, WebViewActivity.class);

        intent.putExtra("url", url);
        intent.putExtra("id", id);
        intent.putExtra("comment_count", commentCount);

        context.startActivity(intent);
    }

    AppComponent appComponent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebViewComponent
                .builder()
                .appComponent(appComponent)
                .webViewModule(new WebViewModule(this))
                .build()
                .inject(this);
        // Kept so the activity can reach the app-wide component after injection.
        this.appComponent = appComponent;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The chrome client copies page titles into the activity title, and the plain
        // WebViewClient keeps link navigation inside this WebView.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages that declare no charset are decoded as GBK.
        settings.setDefaultTextEncodingName("GBK");
        settings.setAppCacheEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);

        // The first load uses the URL from the Intent; setDataNew loads the item's URL again once
        // the presenter answers.
        webView.loadUrl(getIntent().getStringExtra("url"));

        iv_back.setOnClickListener(view -> killMyself());

        // The lambda reads id only when clicked, and by then the assignment below has already run.
        tv_pinglun.setOnClickListener(view -> ComActivity.show(this, id));

        id = getIntent().getStringExtra("id");
        // Defaults to 0 when the extra is absent.
        comment_count = getIntent().getIntExtra("comment_count", 0);

        tv_pinglun.setText(comment_count + "评论");

        // Checking calls favoriteAdd and unchecking calls favoriteRemove. Both run on any check change,
        // whether it comes from the user or from code.
        cb_sc.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mPresenter.favoriteAdd(id);
            } else {
                mPresenter.favoriteRemove(id);
            }
        });

        // Runs last so that id is already set when the request is made.
        mPresenter.getNewsData(id);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Clicks on the input field do nothing; only the send button posts.
     */
    @OnClick({R.id.et_com, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_com:
                break;
            case R.id.tv_send:
                String s = etCom.getText().toString();
                // Empty input sends nothing.
                if (StringUtils.isNotEmpty(s)) {
                    mPresenter.comAdd(s, id);
                }

                break;
        }
    }

    /**
     * Called after a comment is posted. The count is raised locally instead of being fetched
     * again, so 12 becomes 13. Then the field is cleared and the keyboard is hidden.
     */
    @Override
    public void setComSuccess() {
        MyToast.shortToast(this, "评论成功");
        comment_count++;
        tv_pinglun.setText(comment_count + "评论");
        etCom.setText("");
        DeviceUtils.hideSoftKeyboard(this, etCom);
    }

    @Override
    public void setDataNew(NewList newList) {

        // The server's count replaces the one passed to show.
        comment_count = newList.getComment_count();
        tv_pinglun.setText(comment_count + "评论");

        webView.loadUrl(newList.getUrl());
    }

    /**
     * Forwards progress unchanged and sets the activity title from the page title when that title
     * is not empty.
     */
    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            if (StringUtils.isNotEmpty(title))
                setTitle(title);
        }
    }
}
