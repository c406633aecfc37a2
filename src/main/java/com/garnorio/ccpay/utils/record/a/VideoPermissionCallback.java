package com.garnorio.ccpay.utils.record.a;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.HandlerUtils;
import com.garnorio.ccpay.utils.record.ScreenCaptureManager;

class VideoPermissionCallback implements PermissionCallback {

    final PermissionRequestTask task;

    public VideoPermissionCallback(PermissionRequestTask task) {
        this.task = task;
    }

    @Override
    public void onPermissionGranted() {
        // The projection must be set before VideoStartTask builds the virtual display.
        SurfaceRecorder.setDisplayManager(task.thread.recorder,
                ScreenCaptureManager.getInstance().getMediaProjection(task.thread.recorder.mContext));
        // Capture starts 3000 ms later on the UI handler. onRecordPrepared fires now, so prepared
        // always comes before started or failed.
        HandlerUtils.postRunnableDelayed(task.thread.recorder.mUiHandler, new VideoStartTask(this), 3000L);
        if (task.thread.recorder.listener != null) {
            task.thread.recorder.listener.onRecordPrepared(task.thread.recorder.mContext.getString(R.string.lion_text_video_record_notice_2));
        }
    }

    @Override
    public void onPermissionDenied() {
        if (task.thread.recorder.listener != null) {
            task.thread.recorder.listener.onRecordFailed(task.thread.recorder.mContext.getString(R.string.lion_toast_video_fail));
        }
    }
}
