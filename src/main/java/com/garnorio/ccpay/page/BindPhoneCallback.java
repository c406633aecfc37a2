/*
 * Handles the reply to the phone-binding request that BindPhoneQrCodeFragment sends. On success it
 * tells the two payload shapes apart, shows a toast, closes the one-key auth screen and finishes
 * the host activity. On failure it only toasts the server message and leaves the page open.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.bean.UserBindPhone;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.ToastUtils;

class BindPhoneCallback extends EmptyRequestListener {
    private final BindPhoneQrCodeFragment fragment;
    private final String phone;

    public BindPhoneCallback(BindPhoneQrCodeFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        // The result arrives as a MutablePair whose second element carries the payload; the cast
        // throws ClassCastException for any other result type.
        Object data = ((MutablePair) o).second;
        // 绑定手机号码成功: UpdatePhoneRequest 成功时交出提示文字
        if (data instanceof String) {
            ToastUtils.showLongToastRes(BindPhoneQrCodeFragment.getActivityB(fragment), R.string.lion_toast_phone_is_bind);
            // 更新登录用户的手机号码
            SDK.getInstance().updatePhone(phone);
        }
        // 该手机号已经被其他人绑定
        else if (data instanceof UserBindPhone) {
            UserBindPhone userBind = (UserBindPhone) data;
            ToastUtils.showLongToast(BindPhoneQrCodeFragment.getActivityC(fragment), BindPhoneQrCodeFragment.getActivityD(fragment).getString(R.string.lion_toast_phone_has_been_bound_others, userBind.userName));
        }

        // Reached for either payload type and also when the payload is neither, so the auth screen
        // and the page still close, just without a toast.
        BindPhoneQrCodeFragment.finishAuthActivity2(fragment);

        // 结束当前页面
        BindPhoneQrCodeFragment.getActivityE(fragment).finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        ToastUtils.showLongToast(BindPhoneQrCodeFragment.getActivityF(fragment), msg);
    }
}
