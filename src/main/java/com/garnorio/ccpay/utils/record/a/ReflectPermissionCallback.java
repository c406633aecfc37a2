package com.garnorio.ccpay.utils.record.a;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.HandlerUtils;
import com.garnorio.ccpay.utils.record.ScreenCaptureManager;

class ReflectPermissionCallback implements PermissionCallback {

    final ReflectMediaRecorder recorder;

    public ReflectPermissionCallback(ReflectMediaRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onPermissionGranted() {
        ReflectMediaRecorder.setDisplayManager(recorder, ScreenCaptureManager.getInstance().getMediaProjection(recorder.mContext));
        // Recording starts 3000 ms later on the UI handler. onRecordPrepared fires now, so the
        // listener sees prepared first, then started or failed.
        HandlerUtils.postRunnableDelayed(recorder.mUiHandler, new StartRecordTask(this), 3000L);
        if (recorder.listener != null) {
            recorder.listener.onRecordPrepared(recorder.mContext.getString(R.string.lion_text_video_record_notice_2));
        }
    }

    @Override
    public void onPermissionDenied() {
        if (recorder.listener != null) {
            recorder.listener.onRecordFailed(recorder.mContext.getString(R.string.lion_toast_video_fail));
        }
    }
}
