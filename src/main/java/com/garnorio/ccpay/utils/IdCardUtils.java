/*
 * Computes a person's age from a Chinese resident ID number, reading the birth date at fixed
 * character positions. For 18-character numbers, characters 6 to 13 are read as yyyyMMdd. For any
 * other length, characters 6 to 11 are read as yyMMdd, and the two-digit year is taken to be in
 * the 1900s. getAgeByYear compares years only, while getAgeByBirthday also checks whether this
 * year's birthday has passed. Non-digit text at these positions makes the parse calls throw
 * NumberFormatException, and strings that are too short throw StringIndexOutOfBoundsException.
 */
package com.garnorio.ccpay.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class IdCardUtils {

    static final int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2, 1};
    static final int[] checkCodes = {1, 0, 88, 9, 8, 7, 6, 5, 4, 3, 2};
    private static int[] digits = new int[18];
    private static String areaCodes[] = {"11", "12", "13", "14", "15", "21", "22",
            "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44",
            "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91",};
    /**
     * 每月的天数
     **/
    private static HashMap monthDays = new HashMap();

    private static HashMap validAreaCodes = new HashMap();

    static {
        monthDays.put("01", 31);
        monthDays.put("02", null);
        monthDays.put("03", 31);
        monthDays.put("04", 30);
        monthDays.put("05", 31);
        monthDays.put("06", 30);
        monthDays.put("07", 31);
        monthDays.put("08", 31);
        monthDays.put("09", 30);
        monthDays.put("10", 31);
        monthDays.put("11", 30);
        monthDays.put("12", 31);
        // Only the keys of validAreaCodes matter, because every value is null. A lookup must
        // therefore use containsKey, since get returns null for both known and unknown codes.
        for (String areaCode : areaCodes) {
            validAreaCodes.put(areaCode, null);
        }
    }

    /**
     * The age is the current year minus the birth year. Until the birthday comes round, this is
     * one more than getAgeByBirthday returns.
     */
    public static int getAgeByYear(String idCard) {
        int length = idCard.length();
        if (length == 18) {
            String id = idCard.substring(0, length - 1);
            // 前17位不是数字时抛出异常
            long id2 = Long.valueOf(id);
            String date = idCard.substring(6, 10);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
            int year = Integer.parseInt(dateFormat.format(new Date()));
            int ye = Integer.parseInt(date);
            return year - ye;
        } else {
            // The two digits at positions 6 and 7 are taken as a year after 1900, so "85" gives
            // 1985.
            String date = idCard.substring(6, 8);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
            return Integer.parseInt(dateFormat.format(new Date())) - (1900 + Integer.parseInt(date));
        }
    }

    public static int getAgeByBirthday(String idCard) {
        int length = idCard.length();
        int leavl = 0;
        if (length == 18) {
            Calendar date = Calendar.getInstance();
            int year = date.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to match the 01 to 12 used in the ID.
            int month = date.get(Calendar.MONTH) + 1;
            int day = date.get(Calendar.DATE);
            int year2 = Integer.valueOf(idCard.substring(6, 10));
            int month2 = Integer.valueOf(idCard.substring(10, 12));
            int day2 = Integer.valueOf(idCard.substring(12, 14));
            // The birthday counts as reached when its month is earlier, or in the same month on or
            // before today. Born month 6 day 15 with today month 6 day 14 is not reached, so one
            // year is taken off.
            if (month2 < month || month2 == month && day2 <= day) {
                leavl = year - year2;
            } else {
                leavl = year - year2 - 1;
            }

            return leavl;
        } else {
            Calendar date = Calendar.getInstance();
            int month = date.get(Calendar.MONTH) + 1;
            int day = date.get(Calendar.DATE);
            int year2 = 1900 + Integer.parseInt(idCard.substring(6, 8));
            int month2 = Integer.parseInt(idCard.substring(8, 10));
            int day2 = Integer.parseInt(idCard.substring(10, 12));
            leavl = date.get(Calendar.YEAR) - year2;
            // This is the same rule written the other way: one year is subtracted while the
            // birthday is still ahead.
            if (month2 > month || month2 == month && day2 > day) {
                leavl--;
            }
            return leavl;
        }
    }
}
