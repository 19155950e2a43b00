/*
 * Drives the favourites screen against the stub server. Favourites are added or removed directly
 * over HTTP, then the screen is moved by synthetic drags on its refresh layout. The first test
 * covers the initial load, pull-to-refresh after a removal, a first page of 20 and a pull-up that
 * brings the 21st. The second test uses a TestScheduler as the computation clock to step a failed
 * page load through time and check that it is asked for again.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import static com.fenvidor.ydyl.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.fenvidor.ydyl.AppTestSupport;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.stub.StubServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    private StubServer server;
    private CollectionActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    @Test
    public void listsRefreshesAndPages() throws Exception {
        favorite("add", "0", "101");
        favorite("add", "1", "202");
        activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("越剧《梁祝》", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        favorite("remove", "1", "202");
        // A downward drag refreshes from the server, so removing 202 drops the count from 2 to 1.
        drag(300);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // After these adds the server holds 21 favourites: the surviving 101, 12 ids of type 0
        // (201 among them) and 8 of type 1. One page shows 20.
        for (String id : "102 201 103 104 105 106 107 108 109 110 111 112".split(" ")) favorite("add", "0", id);
        for (int i = 201; i <= 208; i++) favorite("add", "1", String.valueOf(i));
        drag(300);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        // Load-more needs the list at its bottom edge. canScrollVertically(1) returning false
        // means no further downward scroll is possible.
        waitFor(() -> !list.canScrollVertically(1));
        drag(-300);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void aFailedPageKeepsTheSpinnerThroughItsRetriesAndIsAskedForAgain() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Delays on the computation scheduler now pass only when clock is advanced, so the test
        // decides how much time has gone by.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // 12 ids plus 201 of type 0 and 8 of type 1 give 21, one more than a page.
        for (int i = 101; i <= 112; i++) favorite("add", "0", String.valueOf(i));
        favorite("add", "0", "201");
        for (int i = 201; i <= 208; i++) favorite("add", "1", String.valueOf(i));
        activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 20 && !list.canScrollVertically(1));

        server.setDown(true);
        drag(-300);
        // With the server down, after 4 s of scheduler time the list is still offset by the
        // loading footer; by 6 s the offset is back to 0.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        assertNotEquals(0, list.getTranslationY(), 0);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals(0, list.getTranslationY(), 0);
        server.setDown(false);
        // Once the server is back, another pull-up requests the same page and the 21st item
        // appears.
        drag(-300);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
    }

    /**
     * Posts the t and objid form fields to favorite/add or favorite/remove, bypassing the app. The
     * response is closed to release the connection.
     */
    private void favorite(String action, String t, String id) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "favorite/" + action)
                .post(new FormBody.Builder().add("t", t).add("objid", id).build()).build()).execute().close();
    }

    /** A finger drawn dy pixels over the refresh layout: down refreshes, up loads more. */
    private void drag(float dy) {
        // All three events share one timestamp. The down event is at y=300 and the move and up at
        // 300+dy, so a positive dy drags downward.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.smart_refresh_layout).dispatchTouchEvent(
                    MotionEvent.obtain(t, t, actions[i], 100, i == 0 ? 300 : 300 + dy, 0));
        }
    }
}
