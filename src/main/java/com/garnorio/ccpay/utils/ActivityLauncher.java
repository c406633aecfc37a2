package com.garnorio.ccpay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.garnorio.ccpay.app.WebViewActivity;
import com.garnorio.ccpay.sdk.SDK;

/**
 * 打开网页、外部应用与页面；以及页面存活检查。
 */
public class ActivityLauncher {

    public static int getPackageId(Context context) {
        return SDK.getInstance().getAppId();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isActivityFinishing(Context context) {
        Activity activity = findActivity(context);
        return activity != null && activity.isFinishing();
    }

    public static boolean isActivityDestroyed(Context context) {
        Activity activity = findActivity(context);
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }

    public static boolean isContextDestroyed(Context context) {
        return context == null || isActivityDestroyed(context);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在 SDK 的网页页面中打开。
     */
    public static void openWebPage(Context context, String title, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        start(context, intent);
    }

    public static void openWebWithTitle(Activity activity, String title, String url) {
        openWebPage(activity, title, url);
    }

    public static void openWeb(Activity activity, String url) {
        openWebPage(activity, "", url);
    }

    public static void openUrl(Context context, String title, String url) {
        openWebPage(context, title, url);
    }

    /**
     * 用系统浏览器打开。
     */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * 广告等链接：http(s) 在 SDK 网页中打开，其他 scheme 交给系统。
     */
    public static void openLink(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            openWebPage(context, "", url);
        } else {
            openUrl(context, url);
        }
    }

    public static boolean launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        start(context, intent);
        return true;
    }

    /**
     * 按类名打开页面，带上描述和金额（福利卡购买页）。
     */
    public static void startActivity(Context context, String className, String desc, String money) {
        if (context == null || TextUtils.isEmpty(className)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        intent.putExtra("name", desc);
        intent.putExtra("money", money);
        start(context, intent);
    }
}
