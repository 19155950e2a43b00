/*
 * Drives MainActivity under Robolectric to check the second tab's grid of shows against the stub
 * server. Each test clicks the second RadioGroup child, picks the MainTwoFragment out of the
 * fragment manager, then reads the on-screen row titles while simulated drags load more or
 * refresh. Both tests start the server through AppTestSupport and stop it at the end, and they
 * poll with waitFor because loads finish asynchronously. The second test swaps RxJava's
 * computation scheduler for a TestScheduler before the activity is built, so work scheduled there
 * runs only when the test advances the clock.
 */
package com.fenvidor.ydyl.mvp.ui.fragment;

import static com.fenvidor.ydyl.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvidor.ydyl.AppTestSupport;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.entity.History;
import com.fenvidor.ydyl.mvp.ui.activity.MainActivity;
import com.fenvidor.ydyl.mvp.ui.activity.ShowDetailsActivity;
import com.fenvidor.ydyl.stub.StubServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The theatre tab of MainActivity against the server stand-in (6 shows a page, 8 in all).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MainTwoFragmentTest {
    /**
     * Set by each test after the tab click; titles() and drag() read it, so calling them earlier
     * fails with a null fragment.
     */
    private MainTwoFragment fragment;

    @Test
    public void gridPagesAndOpensAShow() throws Exception {
        StubServer server = AppTestSupport.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) activity.findViewById(R.id.rg_main)).getChildAt(1).performClick();
        // If several MainTwoFragment instances were present, the last one in the list would win;
        // the test expects only one after the click.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof MainTwoFragment) fragment = (MainTwoFragment) f;
        // Six rows is the first page; titles() counts only attached child views, so the tall
        // screen qualifier matters for seeing every loaded row.
        waitFor(() -> titles().size() == 6);
        // A negative dy moves the finger up, which triggers load more and should bring the list to
        // all 8 shows.
        drag(-200);
        waitFor(() -> titles().size() == 8 && titles().get(7).equals("秦腔《三滴血》"));
        // Dragging down refreshes, so the list drops back to the first page of 6.
        drag(200);
        waitFor(() -> titles().size() == 6 && titles().get(5).equals("评剧《刘巧儿》"));

        // The second row, which the test expects to carry id 202 and to be written to history when
        // opened.
        fragment.recyclerView.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("202", started.getStringExtra("id"));
        // The history entry is saved asynchronously, hence the wait before reading it back.
        waitFor(() -> LitePal.order("addTime").find(History.class).size() == 1);
        assertEquals("越剧《梁祝》", LitePal.order("addTime").find(History.class).get(0).getTitle());
        AppTestSupport.stop(server);
    }

    @Test
    public void aFailedLoadMoreStopsTheSpinnerAndTheNextOneAsksForTheSamePage() throws Exception {
        StubServer server = AppTestSupport.start();
        TestScheduler clock = new TestScheduler();
        // Must be installed before the activity is built so that the fragment's Rx chains on the
        // computation scheduler use the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) activity.findViewById(R.id.rg_main)).getChildAt(1).performClick();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof MainTwoFragment) fragment = (MainTwoFragment) f;
        waitFor(() -> titles().size() == 6);
        // While the server is down the load-more request fails.
        server.setDown(true);
        drag(-200);
        // Advancing 6 s runs any timed work on the computation scheduler; afterwards the list must
        // be back at translation 0, meaning the load-more spinner is gone.
        clock.advanceTimeBy(6, TimeUnit.SECONDS);
        assertEquals(0, fragment.recyclerView.getTranslationY(), 0);
        server.setDown(false);
        // A second load-more that ends with 8 rows shows the failed page was requested again
        // rather than skipped.
        drag(-200);
        waitFor(() -> titles().size() == 8);
        AppTestSupport.stop(server);
    }

    /**
     * Reads tv_title from every attached row, in screen order.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < fragment.recyclerView.getChildCount(); i++) {
            titles.add(((TextView) fragment.recyclerView.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /** A finger moved dy pixels over the refresh layout: down refreshes, up loads more. */
    private void drag(float dy) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Down at y=400, a move half way, a move the full distance, then lift at the final point.
        float[] ys = {400, 400 + dy / 2, 400 + dy, 400 + dy};
        for (int i = 0; i < actions.length; i++) {
            // Every event uses time 0 and x=100.
            fragment.smartRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 100, ys[i], 0));
        }
    }
}
