package com.garnorio.ccpay.utils.record.a;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.Surface;

import com.garnorio.ccpay.app.RequestSRCPerActivity;
import com.garnorio.ccpay.utils.ReflectionUtils;
import com.garnorio.ccpay.utils.record.ScreenRecorderService;

import java.lang.reflect.Method;

/**
 * 录屏类
 * <p>
 * 通过Java反射调用 MediaRecorder 与 DisplayManager 进行录屏
 */
public class ReflectMediaRecorder extends BaseRecorder {

    /**
     * Created in startRecord and cleared by release.
     */
    private Object recorder;// class type:MediaRecorder
    /**
     * Holds what getMediaProjection returns. createVirtualDisplay and stop are looked up on it by
     * reflection.
     */
    private Object displayManager = null;// class type:DisplayManager
    private Object virtualDisplay = null;// class type:VirtualDisplay

    private int densityDpi;

    /**
     * 构造函数
     *
     * @param context
     */
    public ReflectMediaRecorder(Context context, Handler uiHandler, RecordCallback listener) {
        super(context, uiHandler, listener);
    }

    /**
     * 设置录屏管理
     */
    public static Object setDisplayManager(ReflectMediaRecorder reflectMediaRecorder, Object displayManager) {
        reflectMediaRecorder.displayManager = displayManager;
        return displayManager;
    }

    /**
     * 尝试进行录屏
     *
     * @return
     */
    private boolean prepareCapture() {
        if (recorder == null) {
            Log("mRecorder is null");
        }
        try {
            // MediaRecorder steps must run in this order: sources, then output format, then
            // encoders and settings, then prepare. Any other order throws, and the catch returns
            // false.
            recorder.getClass().getMethod("reset").invoke(recorder);
            // The audio source and the audio encoder depend on the same flag, so they stay paired.
            if (audioEnabled) {// 录制声音
                recorder.getClass().getMethod("setAudioSource", int.class).invoke(recorder,
                        1);
            }
            /**
             * videoSource Values defined in {@link MediaRecorder.VideoSource}
             */
            int videoSource = Integer.parseInt(ReflectionUtils.getStaticFieldValue
                    ("android.media.MediaRecorder$VideoSource", "SURFACE").toString());
            recorder.getClass().getMethod("setVideoSource", int.class).invoke(recorder, videoSource);
            /**
             * outputFmt Values defined in {@link MediaRecorder.OutputFormat}
             */
            recorder.getClass().getMethod("setOutputFormat", int.class).invoke(recorder, 2);
            recorder.getClass().getMethod("setVideoFrameRate", int.class).invoke(recorder, 12);
            if (audioEnabled) {
                /**
                 * audioEncoder Values defined in {@link MediaRecorder.AudioEncoder}
                 */
                recorder.getClass().getMethod("setAudioEncoder", int.class).invoke(recorder,
                        0);
            }
            /**
             * videoEncoder Values defined in {@link MediaRecorder.VideoEncoder}
             */
            recorder.getClass().getMethod("setVideoEncoder", int.class).invoke(recorder, 2);
            recorder.getClass().getMethod("setVideoSize", int.class, int.class).invoke
                    (recorder, width, height);
            recorder.getClass().getMethod("setOutputFile", String.class).invoke(recorder,
                    outputPath);
            recorder.getClass().getMethod("setVideoEncodingBitRate", int.class).invoke
                    (recorder, bitRate);
            recorder.getClass().getMethod("prepare").invoke(recorder);

            // The input surface exists only after prepare, with a surface video source.
            Surface surface = (Surface) recorder.getClass().getMethod("getSurface").invoke
                    (recorder);
            Class<?> callbackClass = Class.forName("android.hardware.display" +
                    ".VirtualDisplay" + "$Callback");// class type:VirtualDisplay$Callback
            Method createDisplayMethod = displayManager.getClass().getMethod("createVirtualDisplay",
                    String.class, int.class, int.class, int.class, int.class, Surface.class,
                    callbackClass, Handler.class);

            int flag = Integer.parseInt(ReflectionUtils.getStaticFieldValue
                    ("android.hardware" +
                            ".display.DisplayManager", "VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR")
                    .toString());
            // The virtual display renders the screen at the capped size and screen density into
            // the recorder's surface. No callback or handler is passed.
            virtualDisplay = createDisplayMethod.invoke(displayManager, ReflectMediaRecorder
                            .class.getName(), width, height, densityDpi, flag, surface, null,
                    null);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log(e.getMessage());
        }
        return false;
    }

    /**
     * 释放资源
     */
    private void release() {
        try {
            if (null != virtualDisplay) {
                // The display is released first, so it stops drawing into the recorder's surface
                // before the recorder stops.
                virtualDisplay.getClass().getMethod("release").invoke(virtualDisplay);
                virtualDisplay = null;
            }
            if (null != recorder) {
                // stop throws if no data was recorded. The catch then drops all remaining
                // references without releasing them.
                recorder.getClass().getMethod("stop").invoke(recorder);
                recorder.getClass().getMethod("release").invoke(recorder);
                recorder = null;
            }
            if (null != displayManager) {
                displayManager.getClass().getMethod("stop").invoke(displayManager);
                displayManager = null;
            }
        } catch (Exception e) {
            displayManager = null;
            recorder = null;
            virtualDisplay = null;
        }
    }

    public void Log(Object paramObject) {

    }

    public void startRecorder() {
        try {
            recorder.getClass().getMethod("start").invoke(recorder);
        } catch (Exception e) {

        }
    }

    @Override
    public void stopRecord() {
        // Release runs first, then the listener is told on this thread, then the service is
        // stopped.
        release();
        if (listener != null) {
            listener.onRecordStopped();
        }
        // 关闭服务
        ScreenRecorderService.stopRecording(mContext);
    }

    public static boolean tryPrepare(ReflectMediaRecorder reflectMediaRecorder) {
        return reflectMediaRecorder.prepareCapture();
    }

    @Override
    public void startRecord(int width, int height, int dpi, String outputPath) {
        // Fields are set before adjustResolution, which caps them in place.
        this.height = height;
        this.width = width;
        this.outputPath = outputPath;
        this.densityDpi = dpi;
        // 适配分辨率
        adjustResolution();
        // 创建 MediaRecorder 实例
        recorder = new MediaRecorder();
        //获取录屏权限
        RecordLock.lock();
        // Registered before the permission activity starts. A later request replaces this
        // callback.
        RecordLock.setCallback(new ReflectPermissionCallback(this));
        Log("startActivity RequestSCR");
        Intent intent = new Intent(mContext, RequestSRCPerActivity.class);
        // NEW_TASK is required when startActivity is called from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
