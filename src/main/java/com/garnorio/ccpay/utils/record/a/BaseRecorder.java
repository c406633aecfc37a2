package com.garnorio.ccpay.utils.record.a;

import android.content.Context;
import android.os.Handler;

import com.garnorio.ccpay.utils.record.RecordPrefs;

/**
 * 抽象录屏操作
 */
public abstract class BaseRecorder {

    /**
     * 录屏回调
     */
    protected RecordCallback listener;

    protected Context mContext;

    /**
     * 视频存储路径
     */
    protected String outputPath;
    protected int width;
    protected int height;
    protected int bitRate;
    /**
     * 是否录制音频
     */
    protected boolean audioEnabled = true;

    protected Handler mUiHandler;

    /**
     * 构造函数
     *
     * @param context
     */
    public BaseRecorder(Context context, Handler uiHandler, RecordCallback listener) {
        mContext = context;
        this.listener = listener;
        mUiHandler = uiHandler;
    }

    /**
     * 创建录屏处理类
     *
     * @param context
     * @param listener
     * @return
     */
    public static BaseRecorder create(Context context, Handler uiHandler, RecordCallback listener) {
        // Always a SurfaceRecorder; ReflectMediaRecorder is never returned from here.
        return new SurfaceRecorder(context, uiHandler, listener);
    }

    /**
     * 根据用户设置，修改录屏分辨率
     */
    public void adjustResolution() {
        // 用户选择录屏清晰度
        String videoRecordClear = RecordPrefs.getVideoRecordClear(mContext);

        // Default when the setting matches neither value: 2,560,000 bit/s and the full screen
        // size. width and height must already be set, because this method only caps them.
        bitRate = 1024 * 2500;
        if (videoRecordClear.equals("清晰")) {
            // 清晰 2.0M
            bitRate = 1024 * 2000;
            // Each side is capped on its own, so the aspect ratio can change. For example, a
            // 1080x2400 portrait screen becomes 540x960.
            if (height > width) {
                if (height > 960) {
                    height = 960;
                }
                if (width > 540) {
                    width = 540;
                }
            } else {
                if (height > 540) {
                    height = 540;
                }
                if (width > 960) {
                    width = 960;
                }
            }
        } else if (videoRecordClear.equals("普通")) {
            // 普通 1.0M
            bitRate = 1024 * 1000;
            if (height > width) {
                if (height > 480) {
                    height = 480;
                }
                if (width > 320) {
                    width = 320;
                }
            } else {
                if (height > 320) {
                    height = 320;
                }
                if (width > 480) {
                    width = 480;
                }
            }
        }

        // 是否录制声音
        audioEnabled = RecordPrefs.isVoiceEnabled(mContext);
    }

    /**
     * 开始录屏
     */
    abstract public void startRecord(int width, int height, int dpi, String outputPath);

    /**
     * 停止录屏
     */
    abstract public void stopRecord();
}
