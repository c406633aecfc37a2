package com.garnorio.ccpay.utils.record.a;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.NotificationHelper;
import com.garnorio.ccpay.utils.StorageUtils;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.record.RecordPathUtils;
import com.garnorio.ccpay.utils.record.RecordUtils;

import java.io.File;

/**
 * 录屏管理
 */
public class RecordManager {

    /**
     * 录屏状态监听器
     */
    private RecordStateListener stateListener;

    /**
     * 上下文
     */
    private Context mContext;

    private Handler mUiHandler;

    /**
     * 存放录屏文件目录
     */
    private String outputDir;

    /**
     * 录屏状态
     * true 视频录制中 / false视频录制未开始
     */
    private boolean recording;

    /**
     * 录制
     */
    private BaseRecorder recorder;

    /**
     * 可用存储空间是否少于500M
     */
    private boolean lowMemory;

    /**
     * 录屏已经持续的时间
     */
    private long period;

    /**
     * 是否已经初始化 BaseRecorder
     */
    private boolean initialized;

    /**
     * 构造函数
     *
     * @param context
     */
    public RecordManager(Context context, Handler uiHandler, String outputDir) {
        mContext = context;
        mUiHandler = uiHandler;
        this.outputDir = outputDir;
        recording = false;
        period = 0;
        // The recorder is created here, before any call to startRecording.
        initRecorder();
    }

    /**
     * 设置录屏时长
     */
    public static long setPeriod(RecordManager manager, long period) {
        manager.period = period;
        return period;
    }

    /**
     * 初始化 BaseRecorder
     */
    public void initRecorder() {
        // Creates a recorder only once. Later calls keep the existing one unless it has been
        // cleared.
        if (!initialized || recorder == null) {
            initialized = true;
            recorder = BaseRecorder.create(mContext, mUiHandler, new ManagerCallback(this));
        }
    }

    /**
     * 开始录制
     */
    public void startRecording() {
        // 检查录屏空间大小，空闲少于100M禁止录屏，少于500M则提示用户
        // 获取SD卡可用大小
        long availableStorage = StorageUtils.getAvailableStorageSize() / 1024 / 1024;
        // Below 100 MB the recorder is never started, so no RecordCallback event or state change
        // follows.
        if (availableStorage < 100) {
            // 提示空间不足无法录屏
            String message = mContext.getString(R.string.lion_toast_floating_record_notice_slow);
            ToastUtils.showLongToast(mContext, message);
        } else {
            // From 100 to 499 MB recording goes ahead with a warning. For example, 300 MB passes
            // "300" and "10" (300 / 30). lowMemory also suppresses the start toast in
            // ManagerCallback.
            if (availableStorage < 500) {
                lowMemory = true;
                // 提示空间不足，可以录屏多久视频
                String message = mContext.getString(R.string.lion_toast_floating_record_notice,
                        String.valueOf(availableStorage), String.valueOf(availableStorage / 30));
                ToastUtils.showToastWithDelay(mUiHandler, mContext, message, Toast.LENGTH_LONG, 1000);
            } else {
                lowMemory = false;
            }
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            String noteName = RecordUtils.getTimestampFileName();
            // The output directory is created on demand, including any missing parents.
            File saveDir = new File(outputDir);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            File file = new File(saveDir, noteName + ".mp4");
            String currentPath = file.getAbsolutePath();
            // Raw screen pixels and density are passed, and the recorder caps them from the user's
            // setting. recording stays false until the callback reports the start.
            recorder.startRecord(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi, currentPath);
        }
    }


    /**
     * 增加录屏时长
     */
    public void addPeriod() {
        // Adds one unit per call; the caller sets the tick. Reset to 0 on start, failure and stop.
        period++;
    }

    /**
     * 返回录屏时长
     */
    public long getPeriod() {
        return period;
    }

    /**
     * 是否录制中
     *
     * @return
     */
    public boolean isRecording() {
        return recording;
    }

    /**
     * 开始录屏请求结果
     */
    public void startRecordResult(boolean result) {
        if (null != stateListener) {
            stateListener.startRecordResult(result);
        }
    }

    /**
     * 停止录屏
     */
    public void stopRecord() {
        if (recorder != null) {
            recorder.stopRecord();
        }
    }


    /**
     * 停止录屏结果
     */
    public void stopRecordResult(boolean result) {
        // 记录录屏状态
        recording = false;
        // State is cleared before the notification, toast and listener run, so all of them see
        // recording as false.
        period = 0;
        // 提示录屏结果
        String text;
        if (result) {
            text = "游戏视频保存在：" + RecordPathUtils.getRecordDir() + "，点击通知栏打开";
        } else {
            text = "视频录制失败，请确认是否授予权限!";
        }

        //发送录制保存状态的通知
        NotificationHelper.showVideoNotification(mContext, text,
                mContext.getString(R.string.lion_text_click_view), text);

        ToastUtils.showToastDelayed(mUiHandler, mContext, text, Toast.LENGTH_LONG);

        if (stateListener != null) {
            stateListener.stopRecordResult(result);
        }
    }

    /**
     * These static accessors let ManagerCallback reach the private fields.
     */
    public static Context getContext(RecordManager manager) {
        return manager.mContext;
    }

    public static Handler getUiHandler(RecordManager manager) {
        return manager.mUiHandler;
    }

    public static RecordStateListener getStateListener(RecordManager manager) {
        return manager.stateListener;
    }

    public static boolean isLowMemory(RecordManager manager) {
        return manager.lowMemory;
    }

    public static boolean setRecording(RecordManager manager, boolean recording) {
        manager.recording = recording;
        return recording;
    }

    /**
     * 设置录屏状态监听器
     *
     * @param listener
     */
    public void setStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

}
