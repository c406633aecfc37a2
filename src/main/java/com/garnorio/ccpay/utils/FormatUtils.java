/*
 * Turns raw numbers and names into display strings: byte counts with B, KB or MB units, file names
 * without their last extension, durations split into day, hour and minute style parts, and the
 * next page number for a paged list.
 */
package com.garnorio.ccpay.utils;

import java.util.List;


public class FormatUtils {

    /**
     * 文件大小格式化
     */
    public static String formatFileSize(long fileS) {
        String fileSizeString = "";
        // Example: 512 gives "512B", 1536 gives "1.5KB" and 1048576 gives "1.0MB"; negative sizes
        // fail both ranges and land in the MB branch.
        if (fileS >= 0 && fileS < 1024) {
            fileSizeString = String.format("%.0fB", Float.valueOf(String.valueOf(fileS)));
        } else if (fileS >= 1024 && fileS < (1024 * 1024)) {
            fileSizeString = String.format("%.1fKB", Float.valueOf((float) fileS * 1.0f / 1024));
        } else {
            fileSizeString = String.format("%.1fMB", Float.valueOf((float) fileS * 1.0f / 1024 / 1024));
        }
        return fileSizeString;
    }

    /**
     * 移除文件后缀
     */
    public static String stripExtension(String fileName) {
        if (fileName == null) {
            return null;
        } else {
            // Only the last dot counts: "a.tar.gz" becomes "a.tar" and ".profile" becomes an empty
            // string.
            int point = fileName.lastIndexOf('.');
            return point != -1 ? fileName.substring(0, point) : fileName;
        }
    }

    /**
     * 时间格式化
     */
    public static String formatDuration(long duration) {
        // Example: 90061 gives sencod 1501 % 60 = 1, minute 25 % 24 = 1 and hour 25 / 24 = 1, so
        // the result is "1天01时01分".
        long sencod = (duration / 60) % 60;
        long minute = (duration / (60 * 60)) % 24;
        long hour = (duration / (60 * 60)) / 24;
        String strSencod = sencod > 9 ? String.valueOf(sencod) : (0 + String.valueOf(sencod));
        String strMinute = minute > 9 ? String.valueOf(minute) : (0 + String.valueOf(minute));
        // 拼接数据
        return hour + "天" + strMinute + "时" + strSencod + "分";
    }

    /**
     * 计算页码
     *
     * @param list        数据
     * @param numsPerPage 每页显示多少条
     */
    public static int nextPage(List list, int numsPerPage) {
        // numsPerPage must not be zero, or the division throws; e.g. 25 items at 10 per page asks for
        // 3.
        return list.size() / numsPerPage + 1;
    }
}
