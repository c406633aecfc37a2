package com.garnorio.ccpay.utils.record;

import android.os.Environment;

import java.io.File;

/**
 * 录屏与截图的保存目录（公共目录下的 ccpay 子目录，不存在时创建）。
 */
public class RecordPathUtils {

    private static String dir(String type) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(type), "ccpay");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getRecordDir() {
        return dir(Environment.DIRECTORY_MOVIES);
    }

    public static String getScreenshotDir() {
        return dir(Environment.DIRECTORY_PICTURES);
    }
}
