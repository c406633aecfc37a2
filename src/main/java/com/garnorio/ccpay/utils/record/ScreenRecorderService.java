/*
 * Foreground service that carries the screen-capture permission result into ScreenCaptureManager.
 * startRecording and stopRecording send it an Intent whose action is start or stop. onCreate
 * registers the notification channel, and every onStartCommand posts the foreground notification
 * before it acts. On start the data extra becomes the projection Intent and RecordLock is
 * notified; on stop the foreground notification is removed.
 */
package com.garnorio.ccpay.utils.record;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;


import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.record.a.RecordLock;

public class ScreenRecorderService extends Service {

    public static void startRecording(Context context, Intent data) {
        // onStartCommand dispatches on this action string, and the permission result travels in
        // the data extra.
        Intent intent = new Intent("start");
        intent.putExtra("data", data);
        intent.setClass(context, ScreenRecorderService.class);

        // On API 26+ startForegroundService obliges the service to call startForeground soon
        // after; showForegroundNotification does that on every command.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * The channel id screen_record must match the id set in showForegroundNotification.
     */
    private void createRecordChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            NotificationChannel notificationChannel = new NotificationChannel("screen_record", "\u5c4f\u5e55\u5f55\u5236", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @TargetApi(16)
    private void showForegroundNotification() {
        Notification.Builder builder = new Notification.Builder(this);

        builder.setSmallIcon(R.drawable.lion_ccplay_icon)
                .setContentTitle("\u5c4f\u5e55\u5f55\u5236")
                .setDefaults(0)
                .setContentText("\u5f55\u5236\u4e2d");

        if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId("screen_record");
        }

        Notification notification = builder.build();
        startForeground(1, notification);
    }

    public static void stopRecording(Context context) {
        Intent intent = new Intent("stop");
        intent.setClass(context, ScreenRecorderService.class);
        // Stop also goes through startForegroundService, which is why onStartCommand shows the
        // notification before it checks the action.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createRecordChannel();
    }

    @TargetApi(21)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showForegroundNotification();
        String action = intent.getAction();
        Intent projectionIntent = intent.getParcelableExtra("data");

        if ("start".equals(action)) {
            //set the project Intent
            ScreenCaptureManager.getInstance().setProjectionIntent(projectionIntent);
            RecordLock.notifyPermissionGranted();
        } else if ("stop".equals(action)) {
            stopForeground(true);
        }
        // Not sticky: a restart after the process was killed would bring a null intent and no
        // projection to record.
        return START_NOT_STICKY;
    }
}
