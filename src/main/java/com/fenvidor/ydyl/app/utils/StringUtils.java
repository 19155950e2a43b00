package com.fenvidor.ydyl.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Text and date helpers for the lists and the live schedule.
 */
public class StringUtils {

    public static boolean isNotEmpty(String s) {
        // Only null and "" count as empty; whitespace-only text passes.
        return s != null && s.length() > 0;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to "HH:mm"; text in another form is returned as it is.
     */
    public static String getHHMMValue(String startAt) {
        try {
            // A new formatter is made per call because SimpleDateFormat is not thread-safe and
            // must not be shared.
            return new SimpleDateFormat("HH:mm", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(startAt));
        } catch (ParseException e) {
            // parse reads from the start and ignores trailing text, so only text whose beginning
            // is malformed ends up here.
            return startAt;
        }
    }

    /**
     * Tab label of the day dayOffset days from today: "今天" for today, else "MM-dd".
     */
    public static String getOldDate(int dayOffset) {
        return dayOffset == 0 ? "今天" : format(dayOffset, "MM-dd");
    }

    /**
     * The day dayOffset days from today as "yyyy-MM-dd".
     */
    public static String getTimeGetData(int dayOffset) {
        return format(dayOffset, "yyyy-MM-dd");
    }

    private static String format(int dayOffset, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Adding days rolls over months and years in the device time zone; offset -1 on the 1st
        // gives the previous month's last day.
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }
}
