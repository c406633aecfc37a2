package com.garnorio.ccpay.utils.record.a;

import android.widget.Toast;

import com.garnorio.ccpay.utils.ToastUtils;

class ManagerCallback implements RecordCallback {

    final RecordManager manager;

    public ManagerCallback(RecordManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRecordPrepared(String message) {
        // A null message skips the toast, but the listener is still told.
        if (message != null) {
            ToastUtils.showToastDelayed(RecordManager.getUiHandler(manager), RecordManager.getContext(manager), message,
                    Toast.LENGTH_SHORT);
        }
        if (RecordManager.getStateListener(manager) != null) {
            RecordManager.getStateListener(manager).onPreStartRecord();
        }
    }


    @Override
    public void onRecordFailed(String message) {
        RecordManager.setRecording(manager, false);
        RecordManager.setPeriod(manager, 0L);
        // Shows a fixed text; the message passed in is not used.
        ToastUtils.showToastDelayed(RecordManager.getUiHandler(manager), RecordManager.getContext(manager), "视频录制失败，请确认是否授予权限!", Toast.LENGTH_LONG);
        manager.startRecordResult(false);
    }

    @Override
    public void onRecordStarted() {
        RecordManager.setRecording(manager, true);
        RecordManager.setPeriod(manager, 0L);
        // With low storage the storage warning has already shown, so the start toast is skipped.
        if (!RecordManager.isLowMemory(manager)) {
            ToastUtils.showToastDelayed(RecordManager.getUiHandler(manager), RecordManager.getContext(manager), "开始录制视频",
                    Toast.LENGTH_LONG);
        }
        manager.startRecordResult(true);
    }

    @Override
    public void onRecordStopped() {
        // Always reports success.
        manager.stopRecordResult(true);
    }
}
