/*
 * Reads the saved download record into a DownloadInfo from a private preferences file of the SDK's
 * application. A record exists only while a non-empty download URL is stored; otherwise callers
 * get null.
 */
package com.garnorio.ccpay.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garnorio.ccpay.sdk.SDK;

/**
 * 程序下载信息的存储
 */
public class DownloadStore {


    /**
     * 读取本地保存的下载信息
     */
    public static DownloadInfo getDownloadInfo() {
        // Gives the same result as loadDownloadInfo, null included.
        DownloadInfo downloadInfo = loadDownloadInfo();
        return downloadInfo;
    }


    /**
     * 从SharedPreferences读取下载信息，没有下载地址时返回null
     */
    public static DownloadInfo loadDownloadInfo() {

        SharedPreferences sharedPreferences = getSharedPreferences();

        DownloadInfo downloadInfo = new DownloadInfo();

        downloadInfo.url = sharedPreferences.getString("download_url", "");
        // An empty or missing URL means there is no record, and no other key is read.
        if (!TextUtils.isEmpty(downloadInfo.url)) {
            downloadInfo.id = sharedPreferences.getInt("id", 0);
            downloadInfo.iconUrl = sharedPreferences.getString("icon_url", "");
            downloadInfo.packageName = sharedPreferences.getString("package_name", "");
            downloadInfo.apkName = sharedPreferences.getString("apk_name", "");
            downloadInfo.destinationPath = sharedPreferences.getString("destination_path", "");
            // Both byte counts default to 1, not 0, when their keys are absent; id and state
            // default to 0 and strings to empty.
            downloadInfo.currentBytes = sharedPreferences.getInt("current_bytes", 1);
            downloadInfo.totalBytes = sharedPreferences.getInt("total_bytes", 1);
            downloadInfo.state = sharedPreferences.getInt("state", 0);
            // Both times go through getTime, so a value stored as either an int or a long is
            // accepted.
            downloadInfo.startTime = getTime(sharedPreferences, "start_time");
            downloadInfo.completedTime = getTime(sharedPreferences, "completed_time");
            downloadInfo.downloadFrom = sharedPreferences.getString("download_from", "");
        } else {
            downloadInfo = null;
        }

        return downloadInfo;
    }

    /**
     * 读取时间，兼容int或long存储，缺失时返回当前时间
     */
    private static long getTime(SharedPreferences sharedPreferences, String key) {
        // Reading the raw map avoids getLong, which throws when the value was stored as an int.
        Object value = sharedPreferences.getAll().get(key);
        // Any Number is widened, so a stored Integer 5 gives 5L. A missing key or any other type
        // yields the current time in milliseconds.
        return value instanceof Number ? ((Number) value).longValue() : System.currentTimeMillis();
    }

    /**
     * 读取配置文件
     */
    public static final SharedPreferences getSharedPreferences() {
        // Every call looks the file up through the SDK application, so the SDK must be set up
        // first.
        SharedPreferences preferences = SDK.getInstance().getApplication().getSharedPreferences("a", Context.MODE_PRIVATE);
        return preferences;
    }
}
