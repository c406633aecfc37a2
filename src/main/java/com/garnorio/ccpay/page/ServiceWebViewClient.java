/*
 * WebView client that loads every requested link inside the service WebView itself. When a page
 * finishes at a URL other than the starting service URL, it hides the fragment's loading layout.
 */
package com.garnorio.ccpay.page;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ServiceWebViewClient extends WebViewClient {
    final ServiceWebFragment ownerFragment;

    public ServiceWebViewClient(ServiceWebFragment ownerFragment) {
        this.ownerFragment = ownerFragment;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // URLs are compared as exact strings, so a trailing slash or an added query counts as a
        // different page.
        if (!url.equals(ServiceWebFragment.getServiceUrl(ownerFragment))) {
            ServiceWebFragment.handlePageMismatch(ownerFragment);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ServiceWebFragment.getWebView(ownerFragment).loadUrl(url);
        return true;
    }
}
