/*
 * Checks StringUtils' schedule formatting. getHHMMValue reduces a full date-time or a bare time to
 * HH:mm. getOldDate gives day offset 0 a fixed label and other offsets an MM-dd date, and
 * getTimeGetData gives yyyy-MM-dd for the same offset.
 */
package com.fenvidor.ydyl.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/**
 * The live schedule's times, day labels and query dates.
 */
public class StringUtilsTest {

    @Test
    public void startTimeIsShownAsHourAndMinute() {
        assertEquals("19:30", StringUtils.getHHMMValue("2024-05-06 19:30:00"));
        assertEquals("19:30", StringUtils.getHHMMValue("19:30"));
        assertFalse(StringUtils.isNotEmpty(""));
    }

    @Test
    public void daysAreLabelledAndQueriedFromToday() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals("今天", StringUtils.getOldDate(0));
        // The expected values are computed from the current clock, not fixed. The test therefore
        // holds on any day, including month and year ends that Calendar.add rolls over.
        assertEquals(new SimpleDateFormat("MM-dd", Locale.CHINA).format(yesterday.getTime()), StringUtils.getOldDate(-1));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(yesterday.getTime()), StringUtils.getTimeGetData(-1));
    }
}
