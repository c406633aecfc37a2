/*
 * Receives the SDK phone-info result. Every callback clears the in-progress flag, so getPhoneInfo
 * can run again. Only code 1022 sets phoneInfoSuccess; other codes leave an earlier success in
 * place rather than clearing it.
 */
package com.garnorio.ccpay.utils.shanyan;

import com.garnorio.ccpay.utils.Logger;

/**
 * 判断本机手机号是否获取回调
 */
class PhoneInfoStatusListener
        implements login.callbacks.PhoneInfoStatusCallback {
    final OneKeyLoginManager manager;

    public PhoneInfoStatusListener(OneKeyLoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void getPhoneInfoStatus(int code, String result) {
        Logger.logVarargs("ShanyanHelper", "getPhoneInfo","code:"+code,"result:"+result);
        //标记获取手机号已结束
        OneKeyLoginManager.setPhoneInfoInProgress(manager,false);
        if (code == 1022) {
            OneKeyLoginManager.setPhoneInfoSuccess(manager,true);
        }
        Logger.logVarargs("ShanyanHelper", "getPhoneInfo", "mGetPhoneInfoSuccess:" + OneKeyLoginManager.isPhoneInfoSuccess(manager));
    }
}
