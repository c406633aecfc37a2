package com.garnorio.ccpay.utils.record.a;

import android.os.Handler;
import android.os.Looper;

import com.garnorio.ccpay.utils.HandlerUtils;
import com.garnorio.ccpay.utils.record.a.a.AudioEncoder;
import com.garnorio.ccpay.utils.record.a.a.AudioEncoderCallback;
import com.garnorio.ccpay.utils.record.a.a.VideoEncoder;
import com.garnorio.ccpay.utils.record.a.a.VideoEncoderCallback;

/**
 * 录屏工作
 */
class RecorderThread implements Runnable {

    final SurfaceRecorder recorder;

    public RecorderThread(SurfaceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        // The Handler created next binds to this thread's Looper, which needs prepare first.
        Looper.prepare();
        SurfaceRecorder.setWorkHandler(recorder, new Handler());
        // 创建视频编码采集线程
        VideoEncoderCallback callback = new VideoEncoderCallback(recorder);
        // Encoders are created before the permission request is posted, so the encoder surface
        // exists by the time VideoStartTask needs it.
        SurfaceRecorder.setEncoder(recorder, new VideoEncoder(recorder.width, recorder.height, recorder.bitRate, callback));
        // 创建麦克风声音编码采集线程
        if (recorder.audioEnabled) {
            AudioEncoderCallback callback2 = new AudioEncoderCallback(recorder);
            SurfaceRecorder.setMuxer(recorder, new AudioEncoder(callback2, SurfaceRecorder.getTrackWriter(recorder)));
        }
        // 通知界面激活录屏授权请求
        HandlerUtils.postRunnable(recorder.mUiHandler, new PermissionRequestTask(this));
        // Blocks until StopLooperTask quits this Looper.
        Looper.loop();
    }
}
