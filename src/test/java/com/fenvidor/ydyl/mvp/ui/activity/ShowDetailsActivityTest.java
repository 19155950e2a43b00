/*
 * Exercises the show details screen on a 360x1200dp screen. open destroys any earlier activity
 * before building a new one, so a reopened screen reads fresh server state; tearDown destroys the
 * last one. The tests check the title, summary, episode buttons and play-record text. They also
 * check the media url the player receives by default and after choosing an episode, and that the
 * favourite box mirrors and changes the server's list. Finally, they check that posting and
 * deleting comments updates both the server and the list.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import static com.fenvidor.ydyl.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import com.fenvidor.ydyl.AppTestSupport;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.stub.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Show 201 (3 episodes, a play record of 第二场, one comment) against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ShowDetailsActivityTest {
    private StubServer server;
    /**
     * Holds the latest activity so it can be destroyed before the next open and in tearDown.
     */
    private ActivityController<ShowDetailsActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        AppTestSupport.stop(server);
    }

    private ShowDetailsActivity open() {
        if (controller != null) controller.destroy();
        controller = Robolectric.buildActivity(ShowDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowDetailsActivity.class).putExtra("id", "201")).setup();
        return controller.get();
    }

    @Test
    public void showsTheShowAndPlaysTheChosenEpisode() {
        ShowDetailsActivity a = open();
        assertEquals("京剧《空城计》全本", a.tvTitle.getText().toString());
        assertEquals("诸葛亮城楼抚琴退司马懿大军", a.tvSummary.getText().toString());
        assertEquals("第二场", ((TextView) a.llEpisodes.getChildAt(1)).getText().toString());
        assertTrue(a.tvHistory.getText().toString().contains("第二场"));
        // Media urls sit on the API's host: the api/v1/ segment is replaced by media/s201_, then
        // the episode number and .mp4 are appended.
        String media = server.baseUrl().replace("api/v1/", "media/s201_");
        assertEquals(media + "1.mp4", playing(a));
        // Episode 1 plays by default even though the play record names the second episode's label;
        // tapping the second button switches playback.
        a.llEpisodes.getChildAt(1).performClick();
        assertEquals(media + "2.mp4", playing(a));
    }

    @Test
    public void favouriteBoxFollowsTheServer() {
        ShowDetailsActivity a = open();
        assertFalse(a.cbSc.isChecked());
        a.cbSc.performClick();
        // The server lists favourites as type:id, and this show is stored with type 1.
        assertEquals(Arrays.asList("1:201"), server.favorites());
        // Reopening reads the favourite state back from the server, so the box now starts checked.
        a = open();
        assertTrue(a.cbSc.isChecked());
        a.cbSc.performClick();
        assertTrue(server.favorites().isEmpty());
    }

    @Test
    public void postedCommentAppearsAndDeletedOneGoes() throws Exception {
        ShowDetailsActivity a = open();
        waitFor(() -> comments(a).equals(Arrays.asList("唱得真好")));
        // Sending with an empty box posts nothing: after hello is sent, the server holds only two
        // comments.
        a.tvSend.performClick();
        a.etCom.setText("hello");
        a.tvSend.performClick();
        // The server keeps the newest comment first.
        assertEquals(Arrays.asList("hello", "唱得真好"), server.comments("201"));
        waitFor(() -> comments(a).equals(Arrays.asList("hello", "唱得真好")));
        a.rvCom.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        assertEquals(Arrays.asList("唱得真好"), server.comments("201"));
        waitFor(() -> comments(a).equals(Arrays.asList("唱得真好")));
    }

    /** The url the player's VideoView got once the provider's 2 s post has run. */
    private static String playing(ShowDetailsActivity a) {
        // idleFor moves the looper clock forward, so posts delayed by up to 2 s run before the url
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf((VideoView) a.videoView.getChildAt(0)).getVideoURIString();
    }

    private static List<String> comments(ShowDetailsActivity a) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < a.rvCom.getChildCount(); i++) {
            list.add(((TextView) a.rvCom.getChildAt(i).findViewById(R.id.tv_conntent)).getText().toString());
        }
        return list;
    }
}
