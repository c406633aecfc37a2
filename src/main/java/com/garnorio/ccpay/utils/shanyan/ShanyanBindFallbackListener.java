package com.garnorio.ccpay.utils.shanyan;

/**
 * 假闪验信息不全时改走真闪验绑定的授权页结果：与 {@link ShanyanBindListener} 相同，关闭授权页时也转为验证码绑定。
 */
class ShanyanBindFallbackListener extends ShanyanBindListener {

    public ShanyanBindFallbackListener(FlashLoginCallback owner) {
        super(owner);
    }

    @Override
    public void onAuthPageClosed() {
        ShanyanHelper.startBindPhoneActivity(owner.context, owner.tipsText);
    }
}
