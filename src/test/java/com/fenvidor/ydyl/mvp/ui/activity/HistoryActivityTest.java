/*
 * Checks the history screen, which lists History rows saved through LitePal rather than fetched
 * from the server. Rows are ordered by addTime, newest first, and each shows its addTime as
 * yyyy-MM-dd HH:mm:ss.
 */
package com.fenvidor.ydyl.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.entity.History;

import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void listsNewestFirst() {
        save("101", "春节联欢晚会完成首次彩排", 1000L);
        save("201", "京剧《空城计》全本", 2000L);
        RecyclerView list = open();
        assertEquals(2, list.getChildCount());
        assertEquals("京剧《空城计》全本", text(list, 0, R.id.tv_title));
        assertEquals("春节联欢晚会完成首次彩排", text(list, 1, R.id.tv_title));

        // Saving 101 again updates its row because saveOrUpdate matches on idValue. The count
        // stays 2 and 101 moves to the top with the later time.
        save("101", "春节联欢晚会完成首次彩排", 3000L);
        list = open();
        assertEquals(2, list.getChildCount());
        assertEquals("春节联欢晚会完成首次彩排", text(list, 0, R.id.tv_title));
        // The expected text is formatted in the JVM default time zone, so 3000 ms appears as local
        // time.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(3000L), text(list, 0, R.id.tv_time));
    }

    private void save(String id, String title, long addTime) {
        History history = new History();
        history.setIdValue(id);
        history.setTitle(title);
        history.setAddTime(addTime);
        history.saveOrUpdate("idValue=?", id);
    }

    private RecyclerView open() {
        // Each call builds a new activity, so the list reflects the database at that moment.
        return Robolectric.buildActivity(HistoryActivity.class).setup().get().findViewById(R.id.recycler_view);
    }

    private String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
