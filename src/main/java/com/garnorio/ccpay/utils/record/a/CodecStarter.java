package com.garnorio.ccpay.utils.record.a;

/**
 * Starts the recorder's encoder, then its muxer, skipping whichever one is null.
 */
class CodecStarter implements Runnable {
    final SurfaceRecorder recorder;
    public CodecStarter(SurfaceRecorder recorder) {
        this.recorder = recorder;
    }
    @Override
    public void run() {
        if (SurfaceRecorder.getEncoder(recorder) != null)
            SurfaceRecorder.getEncoder(recorder).start();
        if (SurfaceRecorder.getMuxer(recorder) != null)
            SurfaceRecorder.getMuxer(recorder).start();
    }
}
