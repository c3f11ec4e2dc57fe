/*
 * Checks TimeUtil conversions between millisecond or second counts, countdown texts and stored
 * date strings. Relative cases are built from System.currentTimeMillis, so they hold on any run
 * date. The day-count test switches the default time zone and restores it in finally, so other
 * tests keep their zone.
 */
package com.dralabex.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dralabex.baselib.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Countdowns and dates: flash-sale and order countdown texts, promotion start/end checks and the
 * once-per-day pop-up counters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TimeUtilTest {

    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;

    @Test
    public void formatsCountdowns() {
        // 3,600,000 + 120,000 + 3,000 ms gives 01:02:03. Hours do not wrap at 24, so 26 hours
        // shows 26:00:00, and a negative count shows zeros.
        assertEquals("01:02:03", TimeUtil.getShowTimeStr(HOUR + 2 * 60_000 + 3_000));
        assertEquals("26:00:00", TimeUtil.getShowTimeStr(26 * HOUR));
        assertEquals("00:00:00", TimeUtil.getShowTimeStr(-5));
        // getTimeStringAftersale takes seconds: 90061 = 86400 + 3600 + 60 + 1, so 1 day, 01 hour,
        // 01 minute, 01 second.
        assertEquals("1天01时01分01秒", TimeUtil.getTimeStringAftersale(90061));
        assertEquals("00时00分59秒", TimeUtil.getTimeStringAftersale(59));
        assertEquals(Long.valueOf(2), TimeUtil.formatTime(2 * DAY + 5 * HOUR).get("day"));
        assertEquals(Long.valueOf(5), TimeUtil.formatTime(2 * DAY + 5 * HOUR).get("hour"));

        TextView button = new TextView(RuntimeEnvironment.application);
        // orderBtnCountdown also takes seconds: 125 s is written into the view as 00:02:05.
        TimeUtil.orderBtnCountdown(button, 125);
        assertEquals("00:02:05", button.getText().toString());
    }

    @Test
    public void comparesServerDatesWithNow() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String inTwoHours = format.format(new Date(System.currentTimeMillis() + 2 * HOUR));
        String anHourAgo = format.format(new Date(System.currentTimeMillis() - HOUR));

        assertTrue(TimeUtil.isBeforeNow(anHourAgo));
        assertFalse(TimeUtil.isBeforeNow(inTwoHours));
        long remain = TimeUtil.timeRemain2(inTwoHours);
        // The format drops milliseconds and some time passes before the call, so the remaining
        // time is checked within a two-second window under two hours.
        assertTrue(remain > 2 * HOUR - 2_000 && remain <= 2 * HOUR);
    }

    @Test
    public void countsDaysBetweenStoredTimes() {
        long now = System.currentTimeMillis();
        assertEquals(0, TimeUtil.time_remain_day(String.valueOf(now), String.valueOf(now)));
        // Stored values are millisecond timestamps as strings; exactly three days apart counts as
        // 3.
        assertEquals(3, TimeUtil.time_remain_day(String.valueOf(now - 3 * DAY), String.valueOf(now)));
        // Nothing stored yet counts as long ago, so a pop-up is due.
        assertTrue(TimeUtil.time_remain_day("", TimeUtil.get_current_time()) > 100);
        assertTrue(TimeUtil.isSameDay(String.valueOf(now), TimeUtil.get_current_time()));
        assertFalse(TimeUtil.isSameDay(String.valueOf(now - 2 * DAY), String.valueOf(now)));
        // An empty stored time never counts as the same day.
        assertFalse(TimeUtil.isSameDay(String.valueOf(now), ""));
    }

    @Test
    public void countsDaysAcrossTheSpringForwardDay() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            // Clocks went forward on 2026-03-29, so that day had 23 hours.
            String before = String.valueOf(format.parse("2026-03-28 10:00").getTime());
            String after = String.valueOf(format.parse("2026-03-30 10:00").getTime());
            // The span is 47 hours, and plain division by 24 hours would give 1, so the expected 2
            // means days are counted on the calendar.
            assertEquals(2, TimeUtil.time_remain_day(before, after));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
