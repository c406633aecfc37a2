/*
 * Callback receiving a request id, an HTTP status code and a response body.
 */
package com.garnorio.ccpay.listener;

public interface HttpReportCallback {
    void onReport(String requestId, int statusCode, String responseData);
}
