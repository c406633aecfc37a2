/*
 * Posts auto-cancelling notifications whose tap sends a broadcast to ClickNotificationReceiver
 * with a "type" extra of "video" or "image". Each show method first cancels the notification under
 * its fixed id (1 for video, 2 for image), then builds one with buildNotification.
 * buildNotification sets up the channel and the icon before the show method adds the tap intent
 * and posts under the same id. As a result, at most one notification of each kind is visible at a
 * time.
 */
package com.garnorio.ccpay.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.garnorio.ccpay.receivers.ClickNotificationReceiver;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {
    public static void showVideoNotification(Context context, String title, String contentText,
                                             String ticker) {
        cancelNotification(context, 1);
        Notification notification = buildNotification(context, title, contentText,
                ticker);
        Intent intent = new Intent(context, ClickNotificationReceiver.class);
        intent.putExtra("type", "video");
        // The request code is the current time cut down to an int, so each tap intent gets its own
        // PendingIntent. FLAG_IMMUTABLE meets the Android 12 rule that every PendingIntent must
        // declare its mutability.
        notification.contentIntent = PendingIntent.getBroadcast(context,
                (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
        postNotification(context, 1, notification);
    }

    public static void showImageNotification(Context context, String title, String contentText,
                                             String ticker) {
        cancelNotification(context, 2);
        Notification notification = buildNotification(context, title, contentText,
                ticker);
        Intent intent = new Intent(context, ClickNotificationReceiver.class);
        intent.putExtra("type", "image");
        notification.contentIntent = PendingIntent.getBroadcast(context,
                (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
        postNotification(context, 2, notification);
    }

    private static void cancelNotification(Context context, int id) {
        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(id);
    }

    /**
     * Prefers the application logo, then its icon, then the system default app icon. If the
     * package lookup fails it returns 0 directly, without the default.
     */
    private static int getAppIcon(Context context) {
        int icon = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            icon = applicationInfo.logo;
            if (icon == 0) {
                icon = applicationInfo.icon;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
        if (icon == 0) {
            icon = android.R.mipmap.sym_def_app_icon;
        }
        return icon;
    }

    /**
     * On Android O and later a notification needs a channel, so the channel is created on each
     * call. Creating a channel that already exists again leaves any settings the user has changed
     * untouched.
     */
    private static String getChannelId(Context context) {
        String channelId = "notifications";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel(channelId, "Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        return channelId;
    }

    public static Notification buildNotification(Context context, String title, String contentText,
                                                 String ticker) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                getChannelId(context));
        int iconId = getAppIcon(context);
        builder.setSmallIcon(iconId);
        builder.setContentTitle(title);
        builder.setContentText(contentText);
        Notification notification = builder.build();
        // FLAG_AUTO_CANCEL dismisses the notification when it is tapped. The small icon is also
        // written straight onto the built notification.
        notification.icon = getAppIcon(context);
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.tickerText = ticker;
        return notification;
    }

    private static void postNotification(Context context, int id, Notification notification) {
        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(id, notification);
    }
}
