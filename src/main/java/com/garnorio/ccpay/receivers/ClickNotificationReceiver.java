package com.garnorio.ccpay.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.PermissionManager;
import com.garnorio.ccpay.utils.record.RecordPathUtils;

import java.io.File;

/**
 * Tap on the "video saved" / "screenshot saved" notification (NotificationHelper): opens the
 * newest recording or screenshot in the SDK's folder with a viewer app. The extra "type" is
 * "video" or "image".
 */
public class ClickNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean video = "video".equals(intent.getStringExtra("type"));
        File newest = newestFile(new File(video ? RecordPathUtils.getRecordDir() : RecordPathUtils.getScreenshotDir()));
        if (newest == null) {
            Logger.logVarargs("ClickNotificationReceiver", "nothing saved yet");
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(PermissionManager.getFileUri(context, newest), video ? "video/*" : "image/*");
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(view);
        } catch (Exception e) {
            Logger.logVarargs("ClickNotificationReceiver", "no viewer", e.getMessage());
        }
    }

    private static File newestFile(File dir) {
        File[] files = dir.listFiles();
        File newest = null;
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        return newest;
    }
}
