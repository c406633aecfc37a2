/*
 * Process-wide helper for APK downloads. It keeps a list of listeners without duplicates, and
 * returns the stored download info and the path an APK should be saved to.
 */
package com.garnorio.ccpay.download;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 下载管理工具类
 */
public class ApkDownloadManager {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static ApkDownloadManager instance;
    // 默认下载监听器
    private DownloadListener listener;
    // 保存资源的并发
    private ConcurrentHashMap tasks;
    // 下载监听
    private List listeners;

    /**
     * Private, so getInstance is the only way to get a manager; it builds the default listener and
     * an empty task map and listener list.
     */
    private ApkDownloadManager() {
        //初始化
        listener = new DefaultDownloadListener(this);
        tasks = new ConcurrentHashMap();
        listeners = new ArrayList();
    }

    public static ApkDownloadManager getInstance() {
        // The class lock stops two threads from each building an instance on first use.
        synchronized (ApkDownloadManager.class) {
            if (instance == null) {
                instance = new ApkDownloadManager();
            }
        }
        return instance;
    }


    /**
     * 添加监听
     *
     * @param listener
     */
    public void addListener(DownloadListener listener) {
        // A listener that is already present is not added again, so the list holds no duplicates.
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除监听器
     */
    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    /**
     * 获取本地存储的下载信息
     *
     * @return DownloadInfo
     */
    public DownloadInfo getDownloadInfo() {
        // Returns null when nothing is stored, because DownloadStore returns null when there is no
        // download URL.
        DownloadInfo downloadInfo = DownloadStore.getDownloadInfo();
        return downloadInfo;
    }


    /**
     * 得到apk文件的保存路径
     *
     * @param context 上下文
     * @param apkName APP包的名称
     */
    public String getApkPath(Context context, String apkName) {

        // Android 11及以上使用应用的外部缓存目录，否则使用外部存储根目录
        File file;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            file = context.getExternalCacheDir();
        } else {
            file = Environment.getExternalStorageDirectory();
        }
        // The directory is created when it is missing, before the path is built.
        if (!file.exists()) {
            file.mkdirs();
        }
        String sdPath = file.getPath();
        // Example: apkName "game" under directory D gives the absolute path D/game.apk. Only the
        // path is returned; the file itself is not created.
        return new File(sdPath, apkName + ".apk").getAbsolutePath();
    }
}
