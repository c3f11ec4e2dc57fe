/*
 * Turns a deadline string into seconds left by the server clock, splits a second count into day,
 * hour, minute and second strings, and writes them into a TextView as a countdown label. The
 * methods keep no state; the view calls diffSeconds, then formattedTime, then showTimeView.
 */
package com.dralabex.makermodule.ts.detail.view.bottom;

import android.widget.TextView;

import com.dralabex.managerlibrary.servertimer.ServerTimerManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ComplaintDetailBottomUtils {

    /**
     * Parses in the default time zone and subtracts server time, so a deadline 4.6 s ahead gives 4
     * and a past one goes negative; a parse failure returns 0, which the view treats as already
     * expired.
     */
    public static long diffSeconds(String text){
        DateFormat dataFormatTarget = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dT = dataFormatTarget.parse(text);
            Date dC = new Date(ServerTimerManager.getInstance().getCurrentTimeMillis());
            long diff = dT.getTime() - dC.getTime();
            return diff / 1000;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 得到天数，小时，分，秒
     *
     * @param times s
     * @return String[天，时，分，秒]
     */
    public static String[] formattedTime(long times) {

        // For 90061 s: day = 1, hours = (90061 - 86400) / 3600 = 1, minutes = 61 / 60 = 1, seconds
        // = 1; no part gets a leading zero.
        long day = times / 3600 / 24;
        long hours = (times - day * 3600 * 24) / 3600;
        long minutes = (times - day * 3600 * 24 - hours * 3600) / 60;
        long seconds = (times - day * 3600 * 24 - hours * 3600 - minutes * 60);

        String strDay = "";
        String strHours = "";
        String strMinutes = "";
        String strSeconds = "";

        if (day < 10) {
            strDay = strDay + day;
        }else{
            strDay = strDay + day;
        }

        if (hours < 10) {
            strHours = strHours + hours;
        }else{
            strHours = strHours + hours;
        }

        if (minutes < 10) {
            strMinutes = strMinutes + minutes;
        }else{
            strMinutes = strMinutes + minutes;
        }

        if (seconds < 10) {
            strSeconds = strSeconds + seconds;
        }else{
            strSeconds = strSeconds + seconds;
        }

        return new String[]{strDay, strHours, strMinutes, strSeconds};
    }

    public static void showTimeView(String[] timer, TextView countDownView){
        if (timer != null && timer.length > 3) {
            String day = timer[0];
            String hours = timer[1];
            String minutes = timer[2];
            String seconds = timer[3];

            if (countDownView != null) {
                // The largest nonzero unit picks the format and the seconds are dropped once days
                // show, so {"0","0","0","7"} shows seconds only.
                if (Integer.parseInt(day) > 0) {
                    countDownView.setText(day + "天" + hours + "小时" + minutes + "分钟");
                } else if (Integer.parseInt(hours) > 0){
                    countDownView.setText(hours + "小时" + minutes + "分钟" + seconds + "秒");
                } else if (Integer.parseInt(minutes) > 0){
                    countDownView.setText(minutes + "分钟" + seconds + "秒");
                } else{
                    countDownView.setText(seconds + "秒");
                }

            }
        }
    }
}
