/*
 * Posted by contactQQ; builds a chat URI by appending the number to a fixed scheme prefix and
 * starts an ACTION_VIEW intent for it from the host activity.
 */
package com.garnorio.ccpay.page;

import android.content.Intent;
import android.net.Uri;

class ContactQqRunnable implements Runnable {
    private final CcPayWebBridge bridge;
    private final String qq;

    public ContactQqRunnable(CcPayWebBridge bridge, String qq) {
        this.bridge = bridge;
        this.qq = qq;
    }

    @Override
    public void run() {
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
        BaseWebFragment.getHostActivityN(bridge.host).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
