/*
 * Static helpers that turn epoch milliseconds into date-time text and a count of seconds into a
 * day/hour/minute/second string.
 */
package com.garnorio.ccpay.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {
    /**
     * A new SimpleDateFormat is built per call, using the default locale and time zone;
     * replacePoint picks dashes over dots as the date separator.
     */
    public static String formatDateTime(long time, boolean replacePoint) {
        SimpleDateFormat formatter = null;
        if (replacePoint) {
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        } else {
            formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        }
        return formatter.format(new Date(time));
    }

    public static String formatDate(long time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(new Date(time));
    }


    /**
     * Splits seconds into days, hours, minutes and seconds, zero-padding all but days. For
     * example, 90061 gives sec 1, min 1501 % 60 = 1, hour 25, which becomes day 1 and hour 1, so
     * the result is "1天01时01分01秒".
     */
    public static String formatDuration(long seconds) {
        long sec = seconds % 60;
        long min = seconds / 60 % 60;
        long hour = seconds / 60 / 60;

        long day = hour / 24;
        hour = hour % 24;
        String sSec = sec > 9 ? String.valueOf(sec) : "0" + String.valueOf(sec);
        String sMin = min > 9 ? String.valueOf(min) : "0" + String.valueOf(min);
        String sHour = hour > 9 ? String.valueOf(hour) : "0" + String.valueOf(hour);
        String strDuration = day + "天";
        strDuration += sHour + "时";
        strDuration += sMin + "分";
        strDuration += sSec + "秒";

        return strDuration;
    }

}
