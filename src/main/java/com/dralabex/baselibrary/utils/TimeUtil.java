/*
 * Formats countdowns and compares dates held either as millisecond timestamps in strings or as
 * "yyyy-MM-dd HH:mm:ss" text. Text dates go through parseDate, which maps empty or unparsable
 * input to 0. Because of that, isBeforeNow treats such dates as past and formatTime2 shows them
 * unchanged. The countdown formatters clamp negative input to zero and share the SECOND..DAY
 * constants; getTimeStringAftersale reads the unit map built by formatTime. The Calendar-based day
 * checks use the device's default time zone.
 */
package com.dralabex.baselibrary.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Description : 时间工具：倒计时文字、日期比较、日期格式化
 * <p>
 * Server dates come as "yyyy-MM-dd HH:mm:ss"; stored times are millisecond timestamps as strings.
 */
public class TimeUtil {

    /**
     * 年-月-日
     */
    public static final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * 年-月
     */
    public static final SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * These are millisecond units. DAY is 86,400,000 and also serves as the fixed day length that
     * time_remain_day divides by.
     */
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 当前时间戳（毫秒）的字符串
     */
    public static String get_current_time() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 两个毫秒时间戳相隔的自然天数（end 所在日 - start 所在日）。start 为空或不是数字时视为很久以前。
     */
    public static long time_remain_day(String start, String end) {
        // An empty start yields Long.MAX_VALUE, as does a non-numeric start or end below, so any
        // "at least n days" comparison on the result is true. An empty end means now.
        if (TextUtils.isEmpty(start)) return Long.MAX_VALUE;
        long startMs;
        long endMs;
        try {
            startMs = Long.parseLong(start.trim());
            endMs = TextUtils.isEmpty(end) ? System.currentTimeMillis() : Long.parseLong(end.trim());
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
        // Both instants are moved to their own calendar day before subtracting. So start 23:50 on
        // one day and end 00:10 the next give 1, although they are only 20 minutes apart.
        return Math.round((startOfDay(endMs) - startOfDay(startMs)) / (double) DAY);
    }

    private static long startOfDay(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // The half-day offset cancels in the difference; the caller rounds so a daylight-saving shift cannot lose a day.
        return c.getTimeInMillis() + DAY / 2;
    }

    /**
     * 两个毫秒时间戳字符串是否同一天；任一为空或不是数字时为 false
     */
    public static boolean isSameDay(String time1, String time2) {
        if (TextUtils.isEmpty(time1) || TextUtils.isEmpty(time2)) return false;
        try {
            Calendar c1 = Calendar.getInstance();
            c1.setTimeInMillis(Long.parseLong(time1.trim()));
            Calendar c2 = Calendar.getInstance();
            c2.setTimeInMillis(Long.parseLong(time2.trim()));
            // Both year and day-of-year must match, because day-of-year alone repeats every year.
            return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                    && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转毫秒时间戳
     */
    public static long strToLong(String date) throws ParseException {
        // A new SimpleDateFormat is built on each call, so concurrent callers share no formatter.
        // Text that does not match the pattern throws ParseException to the caller.
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA).parse(date).getTime();
    }

    private static long parseDate(String date) {
        // 0 doubles as the failure value. It makes isBeforeNow return true and timeRemain2 return
        // minus the current time.
        if (TextUtils.isEmpty(date)) return 0;
        try {
            return strToLong(date.trim());
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 日期是否已过（早于现在）。空或无法解析的日期视为已过。
     */
    public static boolean isBeforeNow(String date) {
        return parseDate(date) < System.currentTimeMillis();
    }

    /**
     * 距离该日期还剩的毫秒数，已过时为负数
     */
    public static long timeRemain2(String date) {
        return parseDate(date) - System.currentTimeMillis();
    }

    /**
     * 毫秒时间戳按 pattern 格式化
     */
    public static String getDate2String(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 显示为 "MM月dd日 HH:mm"；无法解析时原样返回
     */
    public static String formatTime2(String date) {
        long time = parseDate(date);
        // A parse failure shows up as the 0 sentinel, so the original text (or "" for null) is
        // returned instead of a 1970 date.
        if (time == 0) return date == null ? "" : date;
        return getDate2String(time, "MM月dd日 HH:mm");
    }

    /**
     * 毫秒拆成天、时、分、秒，键为 day、hour、minute、second
     */
    public static Map<String, Long> formatTime(long ms) {
        // Each unit takes the remainder left by the next larger one. For example, 90,061,000 ms
        // gives day 1, hour 1, minute 1, second 1.
        if (ms < 0) ms = 0;
        Map<String, Long> map = new HashMap<>();
        map.put("day", ms / DAY);
        map.put("hour", ms % DAY / HOUR);
        map.put("minute", ms % HOUR / MINUTE);
        map.put("second", ms % MINUTE / SECOND);
        return map;
    }

    /**
     * 倒计时毫秒显示为 "HH:mm:ss"，小时不按天折算（例如 26 小时为 "26:00:00"）
     */
    public static String getShowTimeStr(long ms) {
        if (ms < 0) ms = 0;
        // Hours are not reduced modulo a day: 93,784,000 ms (1 day 2h 3m 4s) shows "26:03:04".
        // %02d pads but never truncates, so 100 hours or more shows three digits.
        long hour = ms / HOUR;
        long minute = ms % HOUR / MINUTE;
        long second = ms % MINUTE / SECOND;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 倒计时秒数显示为 "HH:mm:ss"
     */
    public static String getTimeString(long second) {
        // Seconds are scaled to milliseconds and passed to getShowTimeStr, so negative input also
        // shows "00:00:00".
        return getShowTimeStr(second * SECOND);
    }

    /**
     * 售后倒计时秒数显示为 "d天HH时mm分ss秒"，不足一天时省略天
     */
    public static String getTimeStringAftersale(long second) {
        Map<String, Long> map = formatTime(second * SECOND);
        String time = String.format(Locale.CHINA, "%02d时%02d分%02d秒", map.get("hour"), map.get("minute"), map.get("second"));
        // The day prefix appears only when a full day remains. For example, 90061 seconds gives
        // "1天01时01分01秒" and 3661 seconds gives "01时01分01秒".
        return map.get("day") > 0 ? map.get("day") + "天" + time : time;
    }

    /**
     * 订单按钮倒计时：秒数显示为 "HH:mm:ss"，小于等于 0 时为 "00:00:00"
     */
    public static void orderBtnCountdown(TextView textView, long second) {
        if (textView == null) return;
        textView.setText(getTimeString(second));
    }

    /**
     * 带毫秒的倒计时：hourView 显示 "HH:mm:ss"，msView 显示十分之一秒（0-9）
     */
    public static void showTimeWithMsStr(long ms, TextView hourView, TextView msView) {
        if (ms < 0) ms = 0;
        if (hourView != null) hourView.setText(getShowTimeStr(ms));
        // ms % SECOND / 100 keeps the tenths digit: 12,345 ms shows 3 here next to "00:00:12".
        if (msView != null) msView.setText(String.valueOf(ms % SECOND / 100));
    }
}
