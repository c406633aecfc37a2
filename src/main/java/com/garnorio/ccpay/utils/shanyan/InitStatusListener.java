/*
 * Receives the SDK init result. Only code 1022 marks the manager as initialised and at once starts
 * the phone-info prefetch; any other code is only logged and leaves the flag unchanged.
 */
package com.garnorio.ccpay.utils.shanyan;

import com.garnorio.ccpay.utils.Logger;

class InitStatusListener
implements login.callbacks.InitStatusCallback {
    final OneKeyLoginManager manager;

    public InitStatusListener(OneKeyLoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void getInitStatus(int code, String result) {
        Logger.logVarargs("ShanyanHelper", "init", "code:" + code, "result:" + result);
        if (code == 1022) {
            OneKeyLoginManager.setInitSuccess(manager, true);
            Logger.logVarargs("ShanyanHelper", "init OneKeyLoginManager", "mIsInitSuccess:" + OneKeyLoginManager.isInitSuccess(manager));
            manager.getPhoneInfo();
        }
    }
}
