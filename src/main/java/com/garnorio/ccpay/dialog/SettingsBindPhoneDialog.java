/*
 * Collects a phone number and an SMS code and passes them to a BindResultListener set with
 * setSmsCallback. initViews gives the code button the phone field and styles both inputs. It also
 * attaches a close listener and a submit listener that checks the inputs before calling the
 * listener. dismiss clears the listener, so setSmsCallback must be called again before the dialog
 * is shown a second time.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.Selection;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.listener.BindResultListener;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.view.SecurityCode;

public class SettingsBindPhoneDialog extends BaseDialog {

    private BindResultListener dismissAction;

    public SettingsBindPhoneDialog(Context context) {
        super(context);
        // Back presses and outside touches cannot cancel this dialog; it closes only through
        // dismiss.
        setCancelable(false);
    }

    public static BindResultListener getSmsCallback(SettingsBindPhoneDialog dialog) {
        return dialog.dismissAction;
    }

    @Override
    public void dismiss() {
        // Once the listener is dropped, the submit listener finds null and calls nothing after the
        // dialog has closed.
        super.dismiss();
        if(dismissAction != null) {
            dismissAction = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_bind_phone;
    }

    @Override
    public void initViews(View v) {
        // Clearing this flag lets the window connect to the input method, so the soft keyboard can
        // appear for the two text fields.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView sureView = (TextView) v.findViewById(R.id.lion_dlg_sure);
        sureView.setText(mContext.getString(R.string.lion_dlg_bind));

        LinearLayout phoneLayout = (LinearLayout) v.findViewById(R.id.lion_dlg_ll_input_phone);
        LinearLayout codeLayout = (LinearLayout) v.findViewById(R.id.lion_dlg_input_security_code_ll);
        EditText phoneView = (EditText) v.findViewById(R.id.lion_dlg_input_phone);
        EditText codeView = (EditText) v.findViewById(R.id.lion_dlg_input_security);

        SecurityCode codeButton = (SecurityCode) v.findViewById(R.id.lion_dlg_get_security);
        codeButton.setPhoneInput(phoneView).setSmsMethod("v3.user.sendUpdatePhoneSms");
        InputViewUtils.setDefaultTextColor((TextView) phoneView);
        InputViewUtils.setDefaultTextColor((TextView) codeView);
        InputViewUtils.setFocusBackground(phoneView, phoneLayout);
        InputViewUtils.setFocusBackground(codeView, codeLayout);

        // Places the cursor at the end of any phone text already in the field.
        Selection.setSelection(phoneView.getEditableText(), phoneView.length());
        sureView.setOnClickListener(new SettingsBindPhoneSubmitListener(this, phoneView, codeView));
        View closeView = v.findViewById(R.id.lion_dlg_close);
        closeView.setOnClickListener(new SettingsBindPhoneCloseListener(this));
    }

    public void setSmsCallback(BindResultListener callback) {
        this.dismissAction = callback;
    }

}
