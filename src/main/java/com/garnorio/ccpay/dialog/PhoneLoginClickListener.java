/*
 * Runs the registration checks in a fixed order: phone, SMS code, password length, then the
 * agreement toggle. Registration starts only when all of them pass.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.ToastUtils;

class PhoneLoginClickListener implements View.OnClickListener {

    private final PhoneLoginDialog dialog;
    private final EditText phoneInput;
    private final EditText securityInput;
    private final EditText pwdInput;
    private final TextView agreeView;

    public PhoneLoginClickListener(PhoneLoginDialog dialog,
                                   EditText phoneInput,
                                   EditText codeInput,
                                   EditText pwdInput,
                                   TextView agreePrivacy) {
        this.dialog = dialog;
        this.phoneInput = phoneInput;
        this.securityInput = codeInput;
        this.pwdInput = pwdInput;
        this.agreeView = agreePrivacy;
    }

    @Override
    public void onClick(View v) {
        // Each check returns at its first failure, so the fields after it are not checked on this
        // click.
        if (!InputViewUtils.validatePhoneView(phoneInput)) return;
        if (!InputViewUtils.validateCodeLength(securityInput)) return;
        if (!InputViewUtils.validatePasswordLength(pwdInput)) return;
        // AgreeCheckListener toggles this view's selected state; an unselected view means the user
        // has not agreed, so a toast is shown and nothing is sent.
        if (!agreeView.isSelected()) {
            ToastUtils.showShortToastRes(dialog.mContext, R.string.lion_toast_agree_user_privacy);
            return;
        }

        // Values are trimmed before sending, so leading or trailing spaces do not reach the
        // request.
        String phone = InputViewUtils.getTrimmedText(phoneInput);
        String code = InputViewUtils.getTrimmedText(securityInput);
        String pwd = InputViewUtils.getTrimmedText(pwdInput);

        PhoneLoginDialog.doRegister(dialog, phone, code, pwd);
    }
}
