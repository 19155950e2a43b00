/*
 * Tests the live tab of MainActivity against the stub server. setUp finds the fragment, waits for
 * its channel list, selects the live tab and advances the looper so the first stream is set. The
 * tests cover the starting stream and today's schedule, and switching day and playing a past
 * programme. They also check that a late answer for an earlier day cannot replace a later choice,
 * the quality popup, and full-screen switching with configuration changes. tearDown resets RxJava
 * and clears the property itself, since AppTestSupport.start is not used.
 */
package com.fenvidor.ydyl.mvp.ui.fragment;

import static com.fenvidor.ydyl.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.app.pay.ControllerCover;
import com.fenvidor.ydyl.mvp.ui.activity.MainActivity;
import com.fenvidor.ydyl.stub.StubServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The live tab of MainActivity against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainThreeFragmentTest {

    private StubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Found among the activity's fragments after setup; its views and lists are read directly as
     * fields.
     */
    private MainThreeFragment fragment;

    @Before
    public void setUp() throws Exception {
        // Real io threads, not AppTestSupport.start's in-place ones: the schedule strip asks for
        // today's programmes while it is inflated, before the fragment listens for them.
        server = StubServer.start();
        // ydyl.api is the property AppTestSupport.start also sets; here it points the app at the
        // stub server.
        System.setProperty("ydyl.api", server.baseUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof MainThreeFragment) fragment = (MainThreeFragment) f;
        // myliveLists is filled when the channel list arrives on an io thread, so waitFor polls
        // until then.
        waitFor(() -> fragment.myliveLists != null);
        activity.findViewById(R.id.rb_live).performClick();
        // LiveList posts the stream 2 s after the request
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        System.clearProperty("ydyl.api");
        server.shutdown();
    }

    private String playing() {
        // The video view's first child is the VideoView that holds the url being played.
        return shadowOf((VideoView) fragment.mVideoView.getChildAt(0)).getVideoURIString();
    }

    private String row(int i, int id) {
        return ((TextView) fragment.recyclerView.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void selectingTheTabPlaysUrl3OfTheFirstChannelAndShowsTheSchedule() throws Exception {
        // The default stream is the first channel's 480 path under the stub server's live
        // endpoint.
        assertEquals(server.baseUrl().replace("api/v1/", "live/1/480.m3u8"), playing());
        waitFor(() -> fragment.recyclerView.getChildCount() == 3);
        assertEquals("08:00", row(0, R.id.tv_time));
        assertEquals("新闻30分", row(1, R.id.tv_name));
        // The pay icon is visible on row 0 and gone on row 1, so its visibility is set row by row
        // from the schedule data.
        assertEquals(View.VISIBLE, fragment.recyclerView.getChildAt(0).findViewById(R.id.iv_pay).getVisibility());
        assertEquals(View.GONE, fragment.recyclerView.getChildAt(1).findViewById(R.id.iv_pay).getVisibility());

        activity.findViewById(R.id.rb_two).performClick();
        // The (-2) suffix on the first name shows which day's list was bound.
        waitFor(() -> row(0, R.id.tv_name).equals("朝闻天下(-2)"));
        assertEquals("19:00", row(1, R.id.tv_time));
        fragment.recyclerView.getChildAt(0).findViewById(R.id.iv_pay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The recorded media url is set after the same 2 s delayed post as the live stream.
        assertEquals(server.baseUrl().replace("api/v1/", "media/p1_m2_0800.mp4"), playing());
    }

    @Test
    public void aDayAnsweredLateDoesNotReplaceTheDayChosenAfterIt() throws Exception {
        waitFor(() -> fragment.recyclerView.getChildCount() == 3);
        List<Runnable> pending = new ArrayList<>();
        // From here io work is only queued in pending, so the test chooses which day's response
        // runs first.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(pending::add));
        activity.findViewById(R.id.rb_two).performClick();
        activity.findViewById(R.id.rb_three).performClick();
        // The later choice's request runs first and the earlier one second. The earlier answer,
        // arriving last, must be dropped, leaving the rb_three list.
        pending.get(1).run();
        pending.get(0).run();
        // The main thread is not run in place here, so idle delivers the queued results.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("朝闻天下(-1)", row(0, R.id.tv_name));
    }

    @Test
    public void qualityChoicePlaysThatUrlAndLabelsIt() {
        // qualityButton and tvQuality are static fields of ControllerCover, so no view lookup is
        // needed.
        ControllerCover.qualityButton.performClick();
        // getLatestPopupWindow returns the popup that the quality button just showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_cq).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(server.baseUrl().replace("api/v1/", "live/1/1080.m3u8"), playing());
        assertEquals("超清", ControllerCover.tvQuality.getText().toString());
    }

    @Test
    public void fullScreenToggleHidesTheBarsAndBackRestoresThem() {
        activity.findViewById(R.id.cover_controller_switch_screen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Requesting landscape does not change the configuration under Robolectric, so the test
        // swaps qualifiers and fires configurationChange itself.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rg_main).getVisibility());
        // -1 is MATCH_PARENT: in landscape the player fills its parent's height.
        assertEquals(-1, fragment.mVideoView.getLayoutParams().height);

        activity.findViewById(R.id.cover_controller_back).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bar).getVisibility());
        int width = fragment.mVideoView.getLayoutParams().width;
        // Back in portrait the height is 9/16 of the width with integer division, e.g. 1080 px
        // wide gives 607 px.
        assertEquals(width * 9 / 16, fragment.mVideoView.getLayoutParams().height);
    }
}
