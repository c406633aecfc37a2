/*
 * Shows a form for a new phone number and an SMS code, and hands the pair to a PairResultCallback.
 * initViews ties the SecurityCode button to the phone field and names its SMS method, then gives
 * the submit button a BindPhoneTwoSubmitListener that validates both fields. setCallback must be
 * called before the user submits. dismiss clears the callback, so a reused dialog delivers nothing
 * until a new one is set.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.Selection;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.listener.PairResultCallback;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.view.SecurityCode;

public class BindPhoneTwoDialog extends BaseDialog {

	private PairResultCallback callback;

	public BindPhoneTwoDialog(Context context) {
		super(context);
	}

	/**
	 * Static accessor so the package-level submit listener can read the private callback; it
	 * returns null before setCallback and after dismiss.
	 */
	public static PairResultCallback getCallback(BindPhoneTwoDialog dialog) {
		return dialog.callback;
	}

	@Override
	public int getLayoutId() {
		return R.layout.lion_dlg_update_phone_two;
	}

	@Override
	public void initViews(View parent) {
		// Clearing this window flag lets the dialog's EditText fields bring up the soft keyboard.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		// 输入手机号
		LinearLayout phoneLayout = (LinearLayout) findViewById(R.id.lion_dlg_ll_input_phone);
		LinearLayout securityLayout = (LinearLayout) findViewById(R.id.lion_dlg_input_security_code_ll);
		EditText phoneInput = (EditText) findViewById(R.id.lion_dlg_input_phone);
		EditText securityInput = (EditText) findViewById(R.id.lion_dlg_input_security);

		TextView btnSure = (TextView) findViewById(R.id.lion_dlg_tv_sure_bind);

		SecurityCode tvSecurity = (SecurityCode) findViewById(R.id.lion_dlg_get_security);
		// The code button reads the number from the phone field, so a code request uses whatever
		// the user has typed.
		tvSecurity.setPhoneInput(phoneInput).setSmsMethod("v3.user.sendUpdatePhoneSms");

		// 输入框
		InputViewUtils.setDefaultTextColor(phoneInput);
		InputViewUtils.setDefaultTextColor(securityInput);
		// 光标修正
		Selection.setSelection(phoneInput.getEditableText(), phoneInput.length());
		InputViewUtils.setFocusBackground(phoneInput, phoneLayout);
		InputViewUtils.setFocusBackground(securityInput, securityLayout);

		// 提交
		btnSure.setOnClickListener(new BindPhoneTwoSubmitListener(this, phoneInput, securityInput));
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// The reference is dropped only after super.dismiss(), so a submit arriving afterwards
		// finds null and sends nothing.
		if(null != callback) {
			callback = null;
		}
	}

	public void setCallback(PairResultCallback pairResultCallback) {
		this.callback = pairResultCallback;
	}

}
