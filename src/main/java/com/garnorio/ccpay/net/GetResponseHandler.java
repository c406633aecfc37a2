/*
 * Response handler for getRequest that turns loopj callbacks into HttpResponseListener calls
 * posted through MainThreadHandler.postOnMain. On success it decodes the body with the charset
 * passed to getRequest and posts NotifySuccessRunnable, or posts NotifyParseErrorRunnable if
 * decoding throws. A transport failure posts NotifyNetworkErrorRunnable. Unlike
 * PostResponseHandler, it reports no status to HostCache and forwards no start or finish.
 */
package com.garnorio.ccpay.net;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.MainThreadHandler;

import org.apache.http.Header;

class GetResponseHandler extends AsyncHttpResponseHandler {
    final HttpRequestManager manager;
    final String charset;
    final HttpResponseListener listener;
    final String url;

    public GetResponseHandler(HttpRequestManager httpRequestManager, String charset, HttpResponseListener httpResponseListener, String url) {
        this.manager = httpRequestManager;
        this.charset = charset;
        this.listener = httpResponseListener;
        this.url = url;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Logger.logInfo("HttpClientInst","onFailure " + this.url);
        error.printStackTrace();
        MainThreadHandler.postOnMain(new NotifyNetworkErrorRunnable(this));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // An unknown or null charset name, or a null body, throws here and is reported through
            // the parse-error path.
            String result = new String(responseBody, this.charset);
            MainThreadHandler.postOnMain(new NotifySuccessRunnable(this, result));
        } catch (Exception e) {
            Logger.logVarargs("HttpClientInst","onResponse failure " + this.url);
            e.printStackTrace();
            MainThreadHandler.postOnMain(new NotifyParseErrorRunnable(this));
        }
    }
}
