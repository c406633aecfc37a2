package com.garnorio.ccpay.utils.record.a;

import android.content.Intent;
import android.os.Build;

import com.garnorio.ccpay.app.RequestSRCPerActivity;

class PermissionRequestTask implements Runnable {

    final RecorderThread thread;

    public PermissionRequestTask(RecorderThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        // Runs on the UI handler. Each request adds one pending lock and replaces the RecordLock
        // callback.
        RecordLock.lock();
        RecordLock.setCallback(new VideoPermissionCallback(this));
        SurfaceRecorder.logMessage(thread.recorder, "startActivity RequestSCR");
        Intent intent = new Intent(thread.recorder.mContext, RequestSRCPerActivity.class);
        // From Android 11 (API 30) NEW_DOCUMENT is added. NEW_TASK is always set, since the
        // context may not be an Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        thread.recorder.mContext.startActivity(intent);
    }
}
