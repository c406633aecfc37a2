/*
 * Checks the new password's length, requires the second entry to match after trimming, and then
 * asks ResetPwdDialog to reset the password for its phone and extra parameter.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.ToastUtils;

class PwdConfirmListener implements View.OnClickListener {

    private final ResetPwdDialog dialog;

    public PwdConfirmListener(ResetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!InputViewUtils.validatePasswordLength(ResetPwdDialog.getPwdInput(dialog))) return;
        String newPwd = InputViewUtils.getTrimmedText(ResetPwdDialog.getPwdInput(dialog));

        // Example: "abc123" against "abc124" shows the mismatch toast and sends nothing, while "
        // abc123 " matches "abc123" because both sides are trimmed.
        if (!newPwd.equals(InputViewUtils.getTrimmedText(ResetPwdDialog.getPwdAgainInput(dialog)))) {
            ToastUtils.showShortToast(dialog.mContext,
                dialog.mContext.getString(R.string.lion_toast_match_pwd_fail));
            return;
        }

        ResetPwdDialog.triggerPasswordReset(dialog, ResetPwdDialog.getPhone(dialog),
            ResetPwdDialog.getExtraParam(dialog), newPwd);
    }
}
