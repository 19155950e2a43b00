/*
 * Checks the search screen against the stub server. Hot words load as three views, and typing a
 * query and tapping search lists the matching titles. A blank query sends no request, and tapping
 * a hot word searches for it. Opening a result starts an activity with the result's id and saves
 * one History row.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import static com.fenvidor.ydyl.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvidor.ydyl.AppTestSupport;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.entity.History;
import com.fenvidor.ydyl.stub.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private StubServer server;
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        // Built after start, so the hot-word request goes to the stub server.
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    @Test
    public void listsHotWordsAndSearches() throws Exception {
        LinearLayout hot = activity.findViewById(R.id.ll_hot);
        waitFor(() -> hot.getChildCount() == 3);
        assertEquals("京剧", ((TextView) hot.getChildAt(1)).getText().toString());

        type("春节");
        waitFor(() -> titles().equals(Arrays.asList("春节联欢晚会完成首次彩排", "春节庙会将在下周开幕")));
        // searched drains the whole request queue. The hot-word request is consumed here too, so
        // the next call sees only later requests.
        assertTrue(searched());
        type("  ");
        // A query of two spaces counts as blank, so no /search? request reaches the server.
        assertFalse(searched());

        hot.getChildAt(2).performClick();
        waitFor(() -> titles().equals(Arrays.asList("城市地铁新线今日开通")));
        list().getChildAt(0).performClick();
        assertEquals("102", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        // Opening a result also records it in history asynchronously, hence the wait.
        waitFor(() -> LitePal.order("addTime").find(History.class).size() == 1);
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        activity.findViewById(R.id.tv_search).performClick();
    }

    /** Whether a search request reached the server since the last call. */
    private boolean searched() throws InterruptedException {
        boolean found = false;
        // takeRequest waits up to 100 ms and returns null once no request comes, which ends the
        // loop. Each call therefore takes at least 100 ms.
        for (RecordedRequest r; (r = server.mock().takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            // |= keeps the result true once any drained request was a search, while the loop still
            // drains the rest.
            found |= r.getPath().contains("/search?");
        }
        return found;
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recycler_view);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            titles.add(((TextView) list().getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }
}
