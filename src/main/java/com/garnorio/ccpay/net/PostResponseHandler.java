/*
 * Response handler for postRequest that reports each outcome to HttpRequestManager.recordStatus
 * for the host cache. It then forwards the result to the HttpResponseListener unless
 * ActivityLauncher says the context's activity is destroyed. Start and finish are forwarded
 * without that check.
 */
package com.garnorio.ccpay.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.garnorio.ccpay.utils.ActivityLauncher;

import org.apache.http.Header;

class PostResponseHandler extends AsyncHttpResponseHandler {
    final HttpRequestManager manager;
    final HttpResponseListener listener;
    final String url;
    final Context context;

    public PostResponseHandler(HttpRequestManager httpRequestManager, HttpResponseListener httpResponseListener, String url, Context context) {
        this.manager = httpRequestManager;
        this.listener = httpResponseListener;
        this.url = url;
        this.context = context;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Recorded before the destroyed check, so HostCache learns of the failure even when nobody
        // is listening; the listener still gets the real status code.
        HttpRequestManager.recordStatus(this.manager, this.url, -1);
        if (ActivityLauncher.isActivityDestroyed(this.context)) {
            return;
        }
        if (this.listener != null) {
            this.listener.onFailure(statusCode, "网络请求错误");
        }
    }

    @Override
    public void onFinish() {
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }

    @Override
    public void onStart() {
        if (this.listener != null) {
            this.listener.onStart();
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        HttpRequestManager.recordStatus(this.manager, this.url, statusCode);
        if (ActivityLauncher.isActivityDestroyed(this.context)) {
            return;
        }
        // Only 200 reaches the listener; another success code such as 204 produces no callback,
        // and neither does a decoding exception.
        if (statusCode == 200) {
            try {
                // getCharset returns the handler's charset, UTF-8 unless it has been changed.
                String result = new String(responseBody, getCharset());
                if (this.listener != null) {
                    this.listener.onSuccess(null, result);
                }
            } catch (Exception e) {
            }
        }
    }
}
