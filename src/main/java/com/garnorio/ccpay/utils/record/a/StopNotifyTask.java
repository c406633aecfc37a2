package com.garnorio.ccpay.utils.record.a;

class StopNotifyTask implements Runnable {

    final SurfaceRecorder recorder;

    public StopNotifyTask(SurfaceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        // Posted to the UI thread once the worker thread has released the writer.
        if (recorder.listener != null) {
            recorder.listener.onRecordStopped();
        }
    }
}
