package com.garnorio.ccpay.page;

/**
 * Told by WebViewClientImpl each time the page loads a resource.
 */
public interface JsBridge {
    void onResourceLoaded();
}
