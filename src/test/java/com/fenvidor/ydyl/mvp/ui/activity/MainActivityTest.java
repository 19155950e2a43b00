/*
 * Drives MainActivity against the stub server on a 360x900dp screen, so the news tab's banner,
 * category bar and news rows are laid out together. The first test checks the three bottom tabs
 * and that tab clicks and pager changes stay in sync. It also checks that the history icon starts
 * HistoryActivity and that setViews(false) hides the tabs. The second test checks the news tab's
 * content and switching category. It also checks that opening a news item starts WebViewActivity
 * and keeps one History row per item, refreshing its addTime when the item is opened again.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import static com.fenvidor.ydyl.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvidor.ydyl.AppTestSupport;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.entity.History;
import com.fenvidor.ydyl.mvp.ui.fragment.MainOneFragment;
import com.fenvidor.ydyl.mvp.ui.widget.MyHorizontalNavigationBar;
import com.fenvidor.ydyl.stub.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class MainActivityTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        // Built after start, so the first news request goes to the stub server with io work run in
        // place.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    @Test
    public void startsWithBarTabsAndNews() throws Exception {
        RadioGroup tabs = activity.findViewById(R.id.rg_main);
        assertEquals(3, tabs.getChildCount());
        assertEquals("直播", ((RadioButton) tabs.getChildAt(2)).getText().toString());
        assertTrue(activity.findViewById(R.id.ll_bar).isShown());
        // News arrives through the looper, so the test waits for a known title before using the
        // tabs.
        waitFor(() -> newsTitles().contains("城市地铁新线今日开通"));

        ViewPager pager = activity.findViewById(R.id.view_pager);
        // A tab click moves the pager to page 1, and setting the pager back to 0 re-checks the
        // first button, so the link works both ways.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(((RadioButton) tabs.getChildAt(0)).isChecked());

        activity.findViewById(R.id.tv_history).performClick();
        // Robolectric records the started intent instead of launching the activity, and
        // getNextStartedActivity hands it back.
        assertEquals(HistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.setViews(false);
        assertEquals(View.GONE, tabs.getVisibility());
    }

    @Test
    public void newsTabShowsBannerCategoriesAndNewsAndKeepsHistory() throws Exception {
        waitFor(() -> newsTitles().size() == 3);
        RecyclerView list = (RecyclerView) newsFragment().getView();
        // The banner wraps a ViewPager as its first child; its adapter holds 2 pages.
        ViewPager bannerPager = (ViewPager) ((ViewGroup) list.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, bannerPager.getAdapter().getCount());
        MyHorizontalNavigationBar bar = list.findViewById(R.id.sliding_taglayout);
        ViewGroup items = (ViewGroup) bar.getChildAt(0);
        assertEquals(2, items.getChildCount());
        // getItem(1) is the second category. Clicking its view below reloads the list for that
        // category.
        assertEquals("文化", bar.getItem(1).getTitle());
        assertEquals(Arrays.asList("春节联欢晚会完成首次彩排", "城市地铁新线今日开通", "京剧《空城计》全本"), newsTitles());

        items.getChildAt(1).performClick();
        waitFor(() -> newsTitles().equals(Arrays.asList("春节庙会将在下周开幕", "京剧进校园活动启动")));

        // The first row of the second category carries id 103, which is passed to WebViewActivity
        // as the id extra.
        rows().get(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("103", started.getStringExtra("id"));
        // The History row is written asynchronously, hence the wait.
        waitFor(() -> histories().size() == 1);
        long first = histories().get(0).getAddTime();

        // The sleep makes the second open get a strictly larger millisecond timestamp, so an
        // update can be told from an unchanged row.
        Thread.sleep(5);
        rows().get(0).performClick();
        waitFor(() -> histories().get(0).getAddTime() > first);
        // Still one row, so the repeat open updated the existing History for 103 rather than
        // adding one.
        assertEquals(1, histories().size());
        assertEquals("103", histories().get(0).getIdValue());
    }

    private static List<History> histories() {
        // Reads History straight from LitePal, newest first.
        return LitePal.order("addTime desc").find(History.class);
    }

    private Fragment newsFragment() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainOneFragment) {
                return f;
            }
        }
        throw new AssertionError("no news tab");
    }

    /** The news rows shown, in order (the banner and bar rows have no tv_authon). */
    private List<View> rows() {
        RecyclerView list = (RecyclerView) newsFragment().getView();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_authon) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private List<String> newsTitles() {
        List<String> titles = new ArrayList<>();
        for (View row : rows()) {
            titles.add(((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }
}
