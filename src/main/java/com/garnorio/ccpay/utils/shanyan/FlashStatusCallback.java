/*
 * Receives the result of the flash-status check. On success it stores the returned AccountInfo as
 * the helper's login result, logs its flashStatus and passes the stored result to the optional
 * listener. On failure the listener receives null.
 */
package com.garnorio.ccpay.utils.shanyan;

import com.garnorio.ccpay.bean.AccountInfo;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.Logger;

class FlashStatusCallback extends EmptyRequestListener {
    final OneKeyLoginManager helper;
    final FlashStatusListener listener;

    public FlashStatusCallback(OneKeyLoginManager helper, FlashStatusListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        Logger.logVarargs("ShanyanHelper", "requestCheckFlashStatus", "ProtocolLoginCheckFlashStatus onFailure");
        FlashStatusListener listener = this.listener;
        if (listener != null) {
            // Null stands for failure, so listeners must cope with a null AccountInfo.
            listener.onFlashStatus(null);
        }
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        // Success data must be a MutablePair carrying an AccountInfo in second.
        MutablePair pair = (MutablePair) data;
        OneKeyLoginManager.setLoginResult(this.helper, (AccountInfo) pair.second);
        Logger.logVarargs("ShanyanHelper", "requestCheckFlashStatus", "ProtocolLoginCheckFlashStatus onUpdatePasswordSuccess");
        // Reads the value back from the helper after storing it, so the log and the listener both
        // see what the helper holds.
        Logger.logVarargs("ShanyanHelper", "requestCheckFlashStatus", "flashStatus:" + OneKeyLoginManager.getLoginResultOf(this.helper).flashStatus);
        FlashStatusListener listener = this.listener;
        if (listener != null) {
            listener.onFlashStatus(OneKeyLoginManager.getLoginResultOf(this.helper));
        }
    }
}
