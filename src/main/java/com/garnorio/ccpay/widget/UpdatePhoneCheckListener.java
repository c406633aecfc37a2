package com.garnorio.ccpay.widget;

import com.garnorio.ccpay.bean.UserBindPhoneBean;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

/**
 * Result of the check on the new phone number: the account found for it (if any) is kept on the
 * view and the SMS code is sent; a failure shows the message and frees the button.
 */
class UpdatePhoneCheckListener extends EmptyRequestListener {

    final SecurityCodeForUpdatePhoneView view;
    private final String phone;

    public UpdatePhoneCheckListener(SecurityCodeForUpdatePhoneView securityCodeView, String phone) {
        this.view = securityCodeView;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object object) {
        super.onSuccess(object);
        MutablePair pair = (MutablePair) object;
        SecurityCodeForUpdatePhoneView.setUserBindPhone(view,
                pair.second instanceof UserBindPhoneBean ? (UserBindPhoneBean) pair.second : null);
        SecurityCodeForUpdatePhoneView.triggerSmsCode(view, phone);
    }

    @Override
    public void onFailure(int code, String message) {
        super.onFailure(code, message);
        view.showMessage(message);
        view.reset();
    }
}
