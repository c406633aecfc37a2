/*
 * Callback delivering a result code and a message, both as strings.
 */
package com.garnorio.ccpay.listener;

public interface PairResultCallback {
    void onPairResult(String code, String message);
}
