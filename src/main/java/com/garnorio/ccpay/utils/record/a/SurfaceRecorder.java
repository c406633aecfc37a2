package com.garnorio.ccpay.utils.record.a;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.Surface;

import com.garnorio.ccpay.utils.HandlerUtils;
import com.garnorio.ccpay.utils.ReflectionUtils;
import com.garnorio.ccpay.utils.record.ScreenRecorderService;
import com.garnorio.ccpay.utils.record.a.a.AudioEncoder;
import com.garnorio.ccpay.utils.record.a.a.Muxer;
import com.garnorio.ccpay.utils.record.a.a.VideoEncoder;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * 编解码麦克风声音和屏幕数据，写入MP4文件
 */
public class SurfaceRecorder extends BaseRecorder {

    /**
     * Holds what getMediaProjection returns. It is set after permission, then stopped and cleared
     * by release.
     */
    private Object displayManager;// class type:DisplayManager
    private Object virtualDisplay;// class type:VirtualDisplay
    /**
     * 是否正在停止录屏
     */
    private boolean stopping;
    /**
     * 时间偏移量
     */
    private long timeOffset;
    /**
     * 工作线程
     */
    private Handler workHandler;
    /**
     * 读取麦克风音频数据编码线程
     */
    private AudioEncoder muxer;
    /**
     * 编码并写入MP4文件
     */
    private Muxer trackWriter;
    /**
     * 获取屏幕数据编码线程
     */
    private VideoEncoder encoder;
    private int densityDpi;

    /**
     * 构造函数
     *
     * @param context
     */
    public SurfaceRecorder(Context context, Handler uiHandler, RecordCallback listener) {
        super(context, uiHandler, listener);
    }

    private void Log(Object paramObject) {

    }

    /**
     * 获取线程
     */
    public static Handler getWorkHandler(SurfaceRecorder surfaceRecorder) {
        // Null until RecorderThread has prepared its Looper.
        return surfaceRecorder.workHandler;
    }

    /**
     * 录屏准备
     */
    private boolean prepareVirtualDisplay() {
        // Needs the encoder, created on the worker thread, and the projection, set after
        // permission. Any exception returns false.
        try {
            // 获取编码数据写入的Surface
            Surface surface = encoder.getSurface();
            Class<?> callbackClass = Class.forName("android.hardware.display.VirtualDisplay$Callback");// class type:VirtualDisplay$Callback
            Method createVirtualDisplayMethod = displayManager.getClass().getMethod
                    ("createVirtualDisplay", String.class, int.class, int.class, int.class,
                            int.class, Surface.class, callbackClass, Handler.class);
            int flag = Integer.parseInt(ReflectionUtils.getStaticFieldValue
                    ("android.hardware"
                            + ".display.DisplayManager", "VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR")
                    .toString());
            // The display mirrors the screen at the capped size and screen density into the
            // encoder's surface.
            virtualDisplay = createVirtualDisplayMethod.invoke(displayManager,
                    SurfaceRecorder.class.getName(), width, height, densityDpi, flag, surface,
                    null, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 释放资源
     */
    private void release() {
        // Each part has its own try, so one failing release does not skip the rest. Order: audio,
        // video, writer, then display and projection.
        try {
            if (null != muxer) {
                muxer.release();
                muxer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (null != encoder) {
                encoder.release();
                encoder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (null != trackWriter) {
                trackWriter.release();
                trackWriter = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (null != virtualDisplay) {
                virtualDisplay.getClass().getMethod("release").invoke(virtualDisplay);
                virtualDisplay = null;
            }
            if (null != displayManager) {
                displayManager.getClass().getMethod("stop").invoke(displayManager);
                displayManager = null;
            }
        } catch (Exception e) {
            // On failure both references are dropped without further calls.
            displayManager = null;
            virtualDisplay = null;
        }
    }

    /**
     * 添加媒体轨道
     *
     * @param format 媒体格式
     * @return index
     */
    public synchronized int addTrack(MediaFormat format) {
        // Synchronized on this recorder, like the time offset, so callers on different threads add
        // tracks one at a time.
        return trackWriter.addTrack(format);
    }

    /**
     * 轨道准备完毕
     *
     * @return
     */
    public boolean isTrackReady() {
        return trackWriter.isStarted();
    }

    /**
     * 获取时间偏移
     */
    public synchronized long getTimeOffset() {
        return timeOffset;
    }

    /**
     * 开始连续录屏采集
     */
    public void startCapture() {
        // CodecStarter runs on the worker thread, not on the caller's thread.
        HandlerUtils.postRunnable(workHandler, new CodecStarter(this));
    }

    /**
     * 停止录屏
     */
    @Override
    public void stopRecord() {
        // 标记正在停止录屏
        stopping = true;
        // 销毁Looper. StopLooperTask tells the listener once the writer is released; without a
        // worker thread the listener is told here.
        if (!HandlerUtils.postRunnable(workHandler, new StopLooperTask(this))) {
            // 通知已停止录屏
            HandlerUtils.postRunnable(mUiHandler, new StopNotifyTask(this));
        }
        // 关闭服务
        ScreenRecorderService.stopRecording(mContext);
    }

    /**
     * 写入数据
     *
     * @param trackIndex 轨道index
     * @param buffer     数据
     * @param info       信息
     */
    public void writeSampleData(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        // release clears trackWriter, so samples arriving after that are dropped.
        if (trackWriter != null) {
            trackWriter.writeSampleData(trackIndex, buffer, info);
        }
    }

    /**
     * 开始录屏工作线程
     */
    @Override
    public void startRecord(int width, int height, int dpi, String outputPath) {
        // Fields are set before adjustResolution caps them. RecorderThread then reads the capped
        // values.
        this.height = height;
        this.width = width;
        this.outputPath = outputPath;
        this.densityDpi = dpi;
        // 适配分辨率
        adjustResolution();
        // 采集数据过程中为false
        stopping = false;
        // The writer is created here, before the worker thread starts, because RecorderThread
        // hands it to the AudioEncoder.
        trackWriter = new Muxer(outputPath);
        // 开启工作线程
        new Thread(new RecorderThread(this)).start();
    }

    /**
     * 设置线程
     */
    public static Handler setWorkHandler(SurfaceRecorder surfaceRecorder, Handler workHandler) {
        surfaceRecorder.workHandler = workHandler;
        return workHandler;
    }

    /**
     * 设置时间偏移
     */
    public synchronized void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }

    /**
     * 获取音频编码读取线程
     */
    public static AudioEncoder getMuxer(SurfaceRecorder surfaceRecorder) {
        return surfaceRecorder.muxer;
    }

    /**
     * 设置音频编码读取线程
     */
    public static AudioEncoder setMuxer(SurfaceRecorder surfaceRecorder, AudioEncoder muxer) {
        surfaceRecorder.muxer = muxer;
        return muxer;
    }

    /**
     * 获取媒体轨道
     */
    public static Muxer getTrackWriter(SurfaceRecorder surfaceRecorder) {
        return surfaceRecorder.trackWriter;
    }

    /**
     * 获取视频编码读取线程
     */
    public static VideoEncoder getEncoder(SurfaceRecorder surfaceRecorder) {
        return surfaceRecorder.encoder;
    }

    /**
     * 设置视频编码读取线程
     */
    public static VideoEncoder setEncoder(SurfaceRecorder surfaceRecorder, VideoEncoder encoder) {
        surfaceRecorder.encoder = encoder;
        return encoder;
    }

    /**
     * 设置录屏管理
     */
    public static Object setDisplayManager(SurfaceRecorder surfaceRecorder, Object displayManager) {
        surfaceRecorder.displayManager = displayManager;
        return displayManager;
    }

    public static void releaseResources(SurfaceRecorder surfaceRecorder) {
        surfaceRecorder.release();
    }

    public static void logMessage(SurfaceRecorder surfaceRecorder, Object msg) {
        surfaceRecorder.Log(msg);
    }

    public static boolean tryPrepareCapture(SurfaceRecorder surfaceRecorder) {
        return surfaceRecorder.prepareVirtualDisplay();
    }
}
