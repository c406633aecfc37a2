/*
 * Shows a phone form that binds a new number, or verifies the current one when the SDK already
 * holds a phone. initViews chooses the wording from that number, locks a prefilled phone field and
 * wires the SMS code and submit buttons. BindPhoneSubmitListener reads the callback through
 * getCallback and passes it the phone and code. dismiss drops the callback, so later clicks reach
 * nothing.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.listener.BindResultListener;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.view.SecurityCode;

/**
 * 绑定手机号/验证手机号
 */
public class BindPhoneDialog extends BaseDialog {

    private BindResultListener callback;

    public BindPhoneDialog(Context context) {
        super(context);
        // The back key and outside touches do not close the dialog; only the close button's
        // dismiss does.
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // With the callback cleared on dismiss, a late submit finds null and sends nothing.
        if (callback != null) {
            callback = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_bind_phone;
    }

    @Override
    public void initViews(View rootView) {
        Window window = getWindow();
        // Clearing this flag lets the soft keyboard appear for the dialog's text inputs.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView dialog_title = rootView.findViewById(R.id.lion_dlg_title);
        TextView textNotice = rootView.findViewById(R.id.lion_dlg_notice);
        TextView textSure = rootView.findViewById(R.id.lion_dlg_sure);

        String phone = SDK.getInstance().getPhone();
        // A null or empty phone means no number is bound yet, so bind wording is used; otherwise
        // verify wording is used.
        if (TextUtils.isEmpty(phone)) {
            textNotice.setText(mContext.getString(R.string.lion_text_gift_take_phone));
            dialog_title.setText(mContext.getString(R.string.lion_dlg_bind_phone));
            textSure.setText(mContext.getString(R.string.lion_dlg_bind));
        } else {
            textNotice.setText(mContext.getString(R.string.lion_text_gift_take_phone_had));
            dialog_title.setText(mContext.getString(R.string.lion_dlg_verify_bind_phone));
            textSure.setText(mContext.getString(R.string.lion_dlg_verify));
        }

        LinearLayout phoneLayout = rootView.findViewById(R.id.lion_dlg_ll_input_phone);
        EditText editPhone = rootView.findViewById(R.id.lion_dlg_input_phone);
        // In verify mode the known number is shown with the cursor at its end and the field is
        // disabled, so the code goes to that number.
        if (!TextUtils.isEmpty(phone)) {
            editPhone.setText(phone);
            editPhone.setSelection(phone.length());
            editPhone.setEnabled(false);
        }

        LinearLayout layoutCode = rootView.findViewById(R.id.lion_dlg_input_security_code_ll);
        EditText editSecurityCode = rootView.findViewById(R.id.lion_dlg_input_security);
        SecurityCode getSecurity = rootView.findViewById(R.id.lion_dlg_get_security);
        // The SMS button reads its target number from editPhone and sends it with the update-phone
        // method name.
        getSecurity.setPhoneInput(editPhone).setSmsMethod("v3.user.sendUpdatePhoneSms");

        InputViewUtils.setDefaultTextColor(editPhone);
        InputViewUtils.setDefaultTextColor(editSecurityCode);


        // Puts the cursor after any text in the phone field; with an empty field that is position
        // 0.
        Selection.setSelection(editPhone.getEditableText(), editPhone.length());

        InputViewUtils.setFocusBackground(editPhone, phoneLayout);
        InputViewUtils.setFocusBackground(editSecurityCode, layoutCode);

        textSure.setOnClickListener(new BindPhoneSubmitListener(this, editPhone, editSecurityCode));
        rootView.findViewById(R.id.lion_dlg_close).setOnClickListener(new BindPhoneCloseListener(this));

    }

    public void setCallback(BindResultListener callback) {
        this.callback = callback;
    }

    /**
     * Static accessor for BindPhoneSubmitListener; returns null if the callback was never set or
     * the dialog was dismissed.
     */
    public static BindResultListener getCallback(BindPhoneDialog dialog) {
        return dialog.callback;
    }
}
