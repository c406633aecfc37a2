package com.garnorio.ccpay.widget;

import android.text.TextUtils;

import com.garnorio.ccpay.dialog.VerifyCodeDialog;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.ToastUtils;

/**
 * Result of an SMS code request. When the server answers with an image-code address, the image
 * code dialog is shown and the request is sent again with the code typed there; otherwise the code
 * is on its way. A failure shows the message and frees the button.
 */
class SmsRequestListener extends EmptyRequestListener {

    final SecurityCodeBasic view;
    private final String phone;
    private final String requestName;

    public SmsRequestListener(SecurityCodeBasic securityCodeBasic, String phone, String requestName) {
        this.view = securityCodeBasic;
        this.phone = phone;
        this.requestName = requestName;
    }

    @Override
    public void onSuccess(Object object) {
        super.onSuccess(object);
        MutablePair pair = (MutablePair) object;
        String imgUrl = pair.second instanceof String ? (String) pair.second : "";
        if (!TextUtils.isEmpty(imgUrl)) {
            if (view.dialog == null || !view.dialog.isShowing()) {
                view.dialog = new VerifyCodeDialog(view.getContext(), phone, imgUrl);
                view.dialog.setCallback(new SmsVerifyCallback(view, requestName));
                view.dialog.show();
            } else {
                view.dialog.refreshVerifyImage();
            }
            return;
        }
        if (view.dialog != null && view.dialog.isShowing()) {
            view.dialog.dismiss();
        }
        ToastUtils.showShortToast(view.getContext(), "验证码已发送");
    }

    @Override
    public void onFailure(int code, String message) {
        super.onFailure(code, message);
        view.showMessage(message);
        view.reset();
    }
}
