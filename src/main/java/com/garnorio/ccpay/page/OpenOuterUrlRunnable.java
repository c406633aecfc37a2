/*
 * Posted by CcPayWebBridge.openOuterUrl; when run it hands the host activity and the page-supplied
 * URL to IntentUtils.openOuterUrl.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.utils.IntentUtils;

class OpenOuterUrlRunnable implements Runnable {
    private final CcPayWebBridge bridge;
    private final String url;

    public OpenOuterUrlRunnable(CcPayWebBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public void run() {
        IntentUtils.openOuterUrl(BaseWebFragment.getHostActivityQ(bridge.host), url);
    }
}
