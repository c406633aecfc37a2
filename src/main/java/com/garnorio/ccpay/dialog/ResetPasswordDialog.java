/*
 * Lets the current user set a new password. It shows the user name with a copy button, two
 * password fields, and ignore and reset buttons. The reset button goes through a debounced
 * listener and the static submit to resetPassword. resetPassword checks both field lengths and
 * that the fields match, then posts a ResetPasswordRequest whose callback shows a toast, logs out
 * and dismisses the dialog.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garnorio.ccpay.net.request.ResetPasswordRequest;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.ToastUtils;

/**
 * 重设密码弹框
 */
public class ResetPasswordDialog extends BaseDialog {

    /**
     * Shown in the title view when the views are built.
     */
    private String title;
    // 输入新密码
    private EditText newPasswordEdit;
    // 确认新密码
    private EditText confirmPasswordEdit;

    public ResetPasswordDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    /**
     * A static bridge that lets SureClickListener reach the private resetPassword.
     */
    public static void submit(ResetPasswordDialog dialog) {
        dialog.resetPassword();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_reset_password;
    }

    @Override
    public void initViews(View dialogView) {

        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard work with the EditText fields in
        // this window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView tvChargeUserName = (TextView) dialogView.findViewById(R.id.lion_dlg_reset_password_name);
        newPasswordEdit = (EditText) dialogView.findViewById(R.id.lion_dlg_reset_password_edit);
        confirmPasswordEdit = (EditText) dialogView.findViewById(R.id.lion_dlg_reset_password_edit_ensure);

        TextView tvTitle = (TextView) dialogView.findViewById(R.id.lion_dlg_title);

        tvTitle.setText(title);
        //显示当前用户名
        tvChargeUserName.setText(String.format(
                mContext.getResources().getString(R.string.lion_text_current_user),
                SDK.getInstance().getSdkUser().getUserName()));

        TextView tvCloseBtn = (TextView) dialogView.findViewById(R.id.dlg_close);
        tvCloseBtn.setText(R.string.lion_dlg_ignore);
        tvCloseBtn.setOnClickListener(new ResetPasswordIgnoreListener(this));

        TextView tvResetBtn = (TextView) dialogView.findViewById(R.id.dlg_sure);
        tvResetBtn.setText(R.string.lion_dlg_sure_reset_password);

        tvResetBtn.setOnClickListener(new SureClickListener(this));

        // 复制账号
        dialogView.findViewById(R.id.lion_dlg_reset_password_copy_name).setOnClickListener(new CopyNameClickListener(this));
    }

    // 重设密码
    private void resetPassword() {
        // Both values are trimmed before comparison, so fields that differ only in surrounding
        // spaces count as equal, and the trimmed new password is the one sent.
        String newPassword = newPasswordEdit.getText().toString().trim();
        String confirmPassword = confirmPasswordEdit.getText().toString().trim();

        //校验新密码
        if (!InputViewUtils.validatePasswordLength(newPasswordEdit)) {
            // The length checks come before the match check, and any failure returns before a
            // request is built.
            newPasswordEdit.setFocusable(true);
            newPasswordEdit.setFocusableInTouchMode(true);
            return;
        }
        //校验确认密码
        if (!InputViewUtils.validatePasswordLength(confirmPasswordEdit)) {
            confirmPasswordEdit.setFocusable(true);
            confirmPasswordEdit.setFocusableInTouchMode(true);
            return;
        }
        //两次密码需相同
        if (!TextUtils.equals(newPassword, confirmPassword)) {
            // A mismatch stops with a toast and leaves both fields as typed.
            ToastUtils.showLongToastRes(mContext, R.string.lion_toast_match_pwd_fail);
            return;
        }
        // The callback holds this dialog and dismisses it when the request finishes.
        ResetPasswordRequest request = new ResetPasswordRequest(mContext, new ResetPasswordCallback(this));
        request.setPassword(newPassword)
                .postRequest();
    }
}
