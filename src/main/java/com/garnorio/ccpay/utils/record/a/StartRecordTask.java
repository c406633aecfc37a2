package com.garnorio.ccpay.utils.record.a;

import com.garnorio.ccpay.sdk.R;

class StartRecordTask implements Runnable {

    final ReflectPermissionCallback callback;

    public StartRecordTask(ReflectPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Runs on the UI handler. Any failure in prepare reports onRecordFailed. Success starts
        // the recorder and then reports onRecordStarted.
        if (ReflectMediaRecorder.tryPrepare(callback.recorder)) {
            callback.recorder.startRecorder();
            if (callback.recorder.listener != null) {
                callback.recorder.listener.onRecordStarted();
            }
        } else {
            if (callback.recorder.listener != null) {
                callback.recorder.listener.onRecordFailed(callback.recorder.mContext.getString(R.string.lion_text_video_record_notice_1));
            }
        }
    }
}
