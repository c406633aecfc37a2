package com.garnorio.ccpay.utils.record.a;

/**
 * 录屏状态监听器
 */
public interface RecordStateListener {

    /**
     * 开始录屏之前
     */
    void onPreStartRecord();

    /**
     * 开始录屏请求结果
     *
     * @param isSuccess
     */
    void startRecordResult(boolean isSuccess);

    /**
     * 停止录屏结果
     *
     * @param isSuccess
     */
    void stopRecordResult(boolean isSuccess);

}
