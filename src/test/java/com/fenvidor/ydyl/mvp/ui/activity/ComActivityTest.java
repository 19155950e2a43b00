/*
 * Opens the comment list of news 101 and checks that both comments appear newest first. It then
 * checks that tapping delete on the second row removes that comment on the server and then from
 * the screen.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import static com.fenvidor.ydyl.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvidor.ydyl.AppTestSupport;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.stub.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The comments of news 101: the seeded one and "hello", added on the server first.
 */
@RunWith(RobolectricTestRunner.class)
public class ComActivityTest {
    private StubServer server;
    /**
     * Kept so tearDown can destroy the activity before the server shuts down.
     */
    private ActivityController<ComActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        // The form fields objid=101 and t=0 attach the comment to news 101.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "comment/add")
                .post(new FormBody.Builder().add("content", "hello").add("objid", "101").add("t", "0").build())
                .build()).execute().close();
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        AppTestSupport.stop(server);
    }

    @Test
    public void listsCommentsAndDeletesTheChosenOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComActivity.class).putExtra("id", "101");
        controller = Robolectric.buildActivity(ComActivity.class, intent).setup();
        RecyclerView list = controller.get().recyclerView;
        // Comments load asynchronously, so waitFor runs the looper until both rows are bound.
        waitFor(() -> contents(list).equals(Arrays.asList("hello", "彩排很精彩")));

        list.getChildAt(1).findViewById(R.id.btnDelete).performClick();
        // The server is checked straight after the click because io work runs in place. The list
        // may still need looper turns, hence the wait that follows.
        assertEquals(Collections.singletonList("hello"), server.comments("101"));
        waitFor(() -> contents(list).equals(Collections.singletonList("hello")));
    }

    /**
     * Reads only rows currently attached to the list, so it relies on every comment fitting on
     * screen.
     */
    private static List<String> contents(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_conntent)).getText().toString());
        }
        return texts;
    }
}
