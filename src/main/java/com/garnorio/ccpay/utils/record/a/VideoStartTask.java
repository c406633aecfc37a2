package com.garnorio.ccpay.utils.record.a;

import com.garnorio.ccpay.sdk.R;

class VideoStartTask implements Runnable {

    final VideoPermissionCallback callback;


    public VideoStartTask(VideoPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Runs on the UI handler. onRecordStarted is sent once CodecStarter is posted, not when
        // the codecs are running.
        if (SurfaceRecorder.tryPrepareCapture(callback.task.thread.recorder)) {
            callback.task.thread.recorder.startCapture();
            if (callback.task.thread.recorder.listener != null) {
                callback.task.thread.recorder.listener.onRecordStarted();
            }
        } else {
            if (callback.task.thread.recorder.listener != null) {
                callback.task.thread.recorder.listener.onRecordFailed(callback.task.thread.recorder.mContext.getString(R.string.lion_text_video_record_notice_1));
            }
        }
    }
}
