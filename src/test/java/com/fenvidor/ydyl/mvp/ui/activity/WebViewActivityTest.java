/*
 * Opens the article screen for news 101 with a comment_count extra of 0. It checks that the count
 * label is replaced by the server's count and that the page loaded is the server's page for the
 * id, not the url extra. It also checks that the favourite box adds and removes a type 0
 * favourite. Last, sending an empty comment posts nothing, while sending text posts it, raises the
 * count and clears the box.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import static com.fenvidor.ydyl.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenvidor.ydyl.AppTestSupport;
import com.fenvidor.ydyl.stub.StubServer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * News 101 (one comment on the server) opened on the article screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private StubServer server;
    private ActivityController<WebViewActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        AppTestSupport.stop(server);
    }

    @Test
    public void showsTheItemTogglesFavouriteAndPostsComments() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "about:blank").putExtra("id", "101").putExtra("comment_count", 0);
        controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity a = controller.get();
        waitFor(() -> a.tv_pinglun.getText().toString().equals("1评论"));
        // The page url uses the API's host, with api/v1/ replaced by pages/101.html.
        assertEquals(server.baseUrl().replace("api/v1/", "pages/101.html"), shadowOf(a.webView).getLastLoadedUrl());

        a.cb_sc.performClick();
        assertEquals(Collections.singletonList("0:101"), server.favorites());
        a.cb_sc.performClick();
        assertEquals(Collections.emptyList(), server.favorites());

        a.tvSend.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounce lets the next click through
        assertEquals(Collections.singletonList("彩排很精彩"), server.comments("101"));
        a.etCom.setText("hello");
        a.tvSend.performClick();
        // The new comment comes first, and the label rises from 1 to 2.
        assertEquals(Arrays.asList("hello", "彩排很精彩"), server.comments("101"));
        assertEquals("2评论", a.tv_pinglun.getText().toString());
        // The input is emptied after a successful send.
        assertEquals("", a.etCom.getText().toString());
    }
}
