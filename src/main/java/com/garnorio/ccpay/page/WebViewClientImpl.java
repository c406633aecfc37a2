/*
 * Links WebView page events to the BaseWebFragment. A finished page tells the fragment to show its
 * content, and the fragment's shouldOverrideUrl gets first say on each navigation. Each loaded
 * resource requests a new layout and notifies the fragment's JsBridge when one is set. SSL errors
 * cancel the load.
 */
package com.garnorio.ccpay.page;

import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import android.net.http.SslError;

class WebViewClientImpl extends WebViewClient {

    final BaseWebFragment host;

    public WebViewClientImpl(BaseWebFragment webViewFragment2) {
        this.host = webViewFragment2;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // A new layout is requested after each resource, so the view can resize as content
        // arrives.
        view.requestLayout();
        // The bridge is null until a subclass sets it and again after releaseViews, so the check
        // covers both cases.
        if (host.jsBridge != null) {
            host.jsBridge.onResourceLoaded();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        host.onPageLoaded(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // When the fragment returns true the WebView does not load the URL; otherwise the default
        // behaviour decides.
        if (host.shouldOverrideUrl(view, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling on any SSL error stops that load rather than going on with the certificate
        // problem.
        handler.cancel();
    }
}
