/*
 * Posted by CcPayWebBridge.callPhone; copies the text to the clipboard, then shows a long toast
 * with a fixed prefix followed by the same text.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.utils.ClipboardUtils;
import com.garnorio.ccpay.utils.ToastUtils;

class CopyTextRunnable implements Runnable {
    private final CcPayWebBridge bridge;
    private final String text;

    public CopyTextRunnable(CcPayWebBridge bridge, String text) {
        this.bridge = bridge;
        this.text = text;
    }

    @Override
    public void run() {
        ClipboardUtils.copyToClipboard(BaseWebFragment.getHostActivityL(bridge.host), text);
        ToastUtils.showLongToast(BaseWebFragment.getHostActivityM(bridge.host), "已复制" + text);
    }
}
