/*
 * Posted by CcPayWebBridge.joinQQGroup; when run it passes the host activity and the page-supplied
 * key, stored as groupNumber, to IntentUtils.joinQqGroup.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.utils.IntentUtils;

class JoinQqGroupRunnable implements Runnable {
    private final CcPayWebBridge bridge;
    private final String groupNumber;

    public JoinQqGroupRunnable(CcPayWebBridge bridge, String groupNumber) {
        this.bridge = bridge;
        this.groupNumber = groupNumber;
    }

    @Override
    public void run() {
        IntentUtils.joinQqGroup(BaseWebFragment.getHostActivityO(bridge.host), groupNumber);
    }
}
