package com.garnorio.ccpay.utils.record.a;

/**
 * 录屏回调
 */
public interface RecordCallback {

    /**
     * 录屏准备就绪
     */
    public void onRecordPrepared(String message);

    /**
     * 录屏失败
     */
    public void onRecordFailed(String message);

    /**
     * 录屏开始
     */
    public void onRecordStarted();

    /**
     * 录屏停止
     */
    public void onRecordStopped();
}
