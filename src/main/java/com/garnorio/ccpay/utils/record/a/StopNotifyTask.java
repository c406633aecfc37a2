package com.garnorio.ccpay.utils.record.a;

class StopNotifyTask implements Runnable {

    final SurfaceRecorder recorder;

    public StopNotifyTask(SurfaceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        // Posted to the UI thread, so it may run before the worker thread finishes releasing.
        if (recorder.listener != null) {
            recorder.listener.onRecordStopped();
        }
    }
}
