/*
 * Sends page script alert and confirm calls to the BaseWebFragment, which shows them in its own
 * dialog. Both methods return true, which tells the WebView the app handles the dialog, so the
 * WebView's default dialog is not shown.
 */
package com.garnorio.ccpay.page;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeClientImpl extends WebChromeClient {

    final BaseWebFragment host;

    public WebChromeClientImpl(BaseWebFragment webViewFragment2) {
        this.host = webViewFragment2;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        host.onJsAlertShown(view, url, message, result);
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // The fragment passes the JsResult to its dialog buttons, so the confirm stays pending
        // until the user chooses.
        host.onJsConfirmShown(view, url, message, result);
        return true;
    }
}
