package com.garnorio.ccpay.utils.shanyan;

import com.garnorio.ccpay.LoginListener;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccsdk.SdkUser;

/**
 * 闪验绑定手机（FlashLoginCallback 发起）的授权页结果：改用其他方式时转为验证码绑定；绑定成功时更新会话中的手机号。
 */
class ShanyanBindListener implements LoginListener {
    final FlashLoginCallback owner;

    public ShanyanBindListener(FlashLoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onOpenAuthPage() {
        Logger.logVarargs("ShanyanShanyan", "bind auth page opened");
    }

    @Override
    public void onSwitchLoginType() {
        ShanyanHelper.startBindPhoneActivity(owner.context, owner.tipsText);
    }

    @Override
    public void onLoginSuccess(SdkUser user) {
        if (user != null && user.phone != null && user.phone.length() > 0) {
            SDK.getInstance().updatePhone(user.phone);
        }
    }

    @Override
    public void onAuthPageClosed() {
        Logger.logVarargs("ShanyanShanyan", "bind auth page closed");
    }

    @Override
    public void onForgetPassword() {
        ShanyanHelper.startBindPhoneActivity(owner.context, owner.tipsText);
    }

    @Override
    public void onBackPressed() {
        Logger.logVarargs("ShanyanShanyan", "bind auth page back");
    }
}
