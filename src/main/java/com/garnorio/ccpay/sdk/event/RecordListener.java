package com.garnorio.ccpay.sdk.event;

/**
 * 录屏开始与结束。
 */
public interface RecordListener {
    void onStartRecord();

    void onStopRecord();
}
