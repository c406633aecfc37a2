package com.garnorio.ccpay.utils.record.a;

import android.os.Looper;

import com.garnorio.ccpay.utils.HandlerUtils;

class StopLooperTask implements Runnable {

    final SurfaceRecorder recorder;

    public StopLooperTask(SurfaceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        // Pending work is dropped first. Resources are released after the quit, still on the
        // worker thread.
        HandlerUtils.removeAllMessages(SurfaceRecorder.getWorkHandler(recorder));
        // myLooper is the current thread's Looper. This task must run on the worker handler, or it
        // quits another Looper.
        Looper.myLooper().quit();
        SurfaceRecorder.releaseResources(recorder);
        // 通知已停止录屏
        HandlerUtils.postRunnable(recorder.mUiHandler, new StopNotifyTask(recorder));
    }
}
