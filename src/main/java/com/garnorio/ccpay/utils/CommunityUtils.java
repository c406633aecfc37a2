/*
 * Groups static helpers for community posts: count and relative-time formatting, creation of a
 * photo file and a system camera capture into it, and length checks on post title and content
 * fields that flag bad input with a toast and red text. createCameraFile prepares the file that
 * startCamera passes to the camera app. A lazily created singleton also holds a user id string,
 * which starts empty.
 */
package com.garnorio.ccpay.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.TextView;

import com.garnorio.pay.sdk.community.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description:论坛相关的工具类
 */
public class CommunityUtils {
    /**
     * 单例对象
     */
    public static CommunityUtils instance;
    /**
     * 用户id
     */
    private String mUserId = "";

    private CommunityUtils() {
    }

    public static CommunityUtils getInstance() {
        // Locks on the class on every call, so the null check and the creation happen together and
        // this method builds at most one instance.
        synchronized (CommunityUtils.class) {
            if (null == instance) {
                instance = new CommunityUtils();
            }
        }
        return instance;
    }

    public String getUserId() {
        return mUserId;
    }

    // 创建帖子时标题的限制长度
    private static final int TITLE_MAX_LENGTH = 25;
    private static final int TITLE_MIN_LENGTH = 8;
    // 创建帖子时内容的限制长度
    private static final int CONTENT_MIN_LENGTH = 15;

    /**
     * 记录计数过大时的处理
     *
     * @param counts 记录计数
     * @param base   指定基数，用于判断当计数数值超过此基数后添加加号
     */
    public static String formatCount(int counts, int base) {
        // Example: formatCount(120, 99) gives "99+", while formatCount(99, 99) gives "99" because
        // the test is strictly greater than the base.
        return counts > base ? base + "+" : counts + "";
    }

    /**
     * 创建图片文件
     *
     * @param parent   文件所在的父目录
     * @param dir      文件存放的子目录
     */
    @TargetApi(11)
    public static File createPhotoFile(Context ctx, String parent, String dir, String fileName) {
        // A file is attempted only when emulated external storage is reported; otherwise the
        // method goes straight to the toast and returns null.
        if (Environment.isExternalStorageEmulated()) {
            File dataDir = ctx.getExternalFilesDir(parent);
            if (!dataDir.exists())
                dataDir.mkdirs();
            if (!TextUtils.isEmpty(dir)) {
                dataDir = new File(dataDir, dir);
                if (!dataDir.exists())
                    dataDir.mkdirs();
            }
            // The .jpg extension is always appended, so fileName should not carry one;
            // createCameraFile puts it under the app's Pictures/camera folder.
            File file = new File(dataDir, fileName + ".jpg");
            try {
                // An existing file is returned as is, not emptied; an IOException while creating
                // falls through to the same toast and null result as missing storage.
                if (!file.exists())
                    file.createNewFile();
                return file;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ToastUtils.showLongToast(ctx, ctx.getString(R.string.lion_toast_community_sdcard_unavailable));
        return null;
    }

    /**
     * 创建相机图片文件
     */
    public static File createCameraFile(Context ctx, String fileName) {
        return createPhotoFile(ctx, Environment.DIRECTORY_PICTURES, "camera", fileName);
    }

    /**
     * 使用系统相机拍照
     */
    public static void startCamera(Activity activity, File file) {
        try {
            String action = MediaStore.ACTION_IMAGE_CAPTURE;
            Intent intent = new Intent(action);
            // 输出设置为文件
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            // Request code 10 marks this capture in onActivityResult; any exception, such as no
            // camera app being found, is swallowed, so callers get no failure signal.
            activity.startActivityForResult(intent, 10);
        } catch (Exception e) {
        }
    }

    /**
     * 根据时间戳显示时间
     */
    public static String formatRelativeTime(long timestamp) {
        long now = System.currentTimeMillis();
        long diff = now - timestamp;
        
        // A future timestamp gives a negative diff and also reads as just now; later branches use
        // integer division, so a diff of 150000 ms shows 2 minutes.
        if (diff < 60 * 1000) {
            return "刚刚";
        } else if (diff < 60 * 60 * 1000) {
            return String.format("%d分钟前", diff / (60 * 1000));
        } else if (diff < 24 * 60 * 60 * 1000) {
            return String.format("%d小时前", diff / (60 * 60 * 1000));
        } else {
            // From 24 hours on only the date is shown, in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(new Date(timestamp));
        }
    }

    /**
     * 检查帖子标题
     *
     * @param view 标题输入框
     * @return 标题是否符合条件
     */
    public static boolean checkTitleLength(TextView view) {
        int length = view.getText().length();
        // Bounds are inclusive, so 8 and 25 pass while 7 and 26 fail; length counts UTF-16 chars,
        // so one emoji may count as two.
        if (length < TITLE_MIN_LENGTH || length > TITLE_MAX_LENGTH) { // 标题长度8到25个Unicode
            String tip = view.getResources().getString(R.string.lion_toast_community_post_subject_title_length);
            showInputError(view, tip, Color.RED);
            return false;
        }
        return true;
    }

    /**
     * 检查帖子内容
     */
    public static boolean checkContentLength(TextView view) {
        if (view.getText().length() < CONTENT_MIN_LENGTH) { // 内容最短15个Unicode
            String tip = view.getResources().getString(R.string.lion_toast_community_post_subject_content_length);
            showInputError(view, tip, Color.RED);
            return false;
        }
        return true;
    }

    /**
     * 显示输入错误信息
     */
    private static void showInputError(TextView view, String errorStr, int color) {
        // Besides the toast the field is made focusable and recolored; this method never restores
        // the color.
        ToastUtils.showShortToast(view.getContext(), errorStr);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setTextColor(color);
    }

    /**
     * 同 {@link #formatRelativeTime(long)}。
     */
    public static String formatTime(long timestamp) {
        return formatRelativeTime(timestamp);
    }
}
