/*
 * Posted when GetResponseHandler cannot decode a body; it reports the same -1 code and message as
 * the network-error path and skips a null listener.
 */
package com.garnorio.ccpay.net;

class NotifyParseErrorRunnable implements Runnable {
    final GetResponseHandler handler;

    public NotifyParseErrorRunnable(GetResponseHandler getResponseHandler) {
        this.handler = getResponseHandler;
    }

    @Override
    public void run() {
        if (this.handler.listener != null) {
            this.handler.listener.onFailure(-1, "网络请求错误");
        }
    }
}
