/*
 * Request lifecycle callbacks: start, success with untyped data, failure with a status and
 * message, and finish.
 */
package com.garnorio.ccpay.net;

/**
 * HTTP请求回调接口
 */
public interface HttpCallback {
    void onSuccess(Object data);

    void onFailure(int statusCode, String message);

    void onStart();

    void onFinish();
}
