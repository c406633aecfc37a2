package com.garnorio.ccpay.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化（时间均为毫秒）。
 */
public class DateUtils {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String formatDate(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String formatDateTime(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String formatDateTimeMinute(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static String formatMonthDayTime(long time) {
        return format("MM-dd HH:mm", time);
    }

    public static String formatCalendarTime(long time) {
        return format("yyyy年MM月dd日", time);
    }

    public static boolean isToday(long time) {
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * time 在最近 24 小时之内。
     */
    public static boolean isWithinLastDay(long time) {
        long diff = System.currentTimeMillis() - time;
        return diff >= 0 && diff < DAY;
    }

    public static boolean isValidDate(String pattern, String value) {
        if (value == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            format.parse(value);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 解析 yyyy-MM-dd；解析失败时为当前时间。
     */
    public static Date parseDate(String value) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(value);
        } catch (ParseException e) {
            return new Date();
        }
    }
}
