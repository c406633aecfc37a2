/*
 * Posted by CcPayWebBridge.chatQQ; when run it hands the host activity and the given number to
 * IntentUtils.chatQq.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.utils.IntentUtils;

class ChatQqRunnable implements Runnable {
    private final CcPayWebBridge bridge;
    private final String qq;

    public ChatQqRunnable(CcPayWebBridge bridge, String qq) {
        this.bridge = bridge;
        this.qq = qq;
    }

    @Override
    public void run() {
        IntentUtils.chatQq(BaseWebFragment.getHostActivityP(bridge.host), qq);
    }
}
