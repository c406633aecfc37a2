/*
 * Builds the code-entry dialog around the bound phone number passed to the constructor. That
 * number is shown in a text view, and the same view feeds the SecurityCode request. Submit goes
 * through CheckCurrentPhoneSubmitListener and close through CheckCurrentPhoneCloseListener, and
 * both reach this dialog's state through the static getter. dismiss drops the callback.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.view.SecurityCode;

/**
 * Asks for an SMS code sent to the currently bound phone. The code goes to CheckCurrentPhoneCallback.
 */
public class CheckCurrentPhoneDialog extends BaseDialog {

	private String phoneNumber;
	private CheckCurrentPhoneCallback callback;

	public CheckCurrentPhoneDialog(Context context, String phoneNumber) {
		super(context);
		this.phoneNumber = phoneNumber;
		// Not cancelable, so the back key does not close the dialog; the user leaves it through
		// the close button.
		this.setCancelable(false);
	}

	public static CheckCurrentPhoneCallback getCallback(CheckCurrentPhoneDialog dialog) {
		return dialog.callback;
	}

	@Override
	public int getLayoutId() {
		return R.layout.lion_dlg_update_phone;
	}

	@Override
	public void initViews(View parent) {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		// 当前用户绑定了手机号
		TextView phoneNotice = (TextView) findViewById(R.id.lion_dlg_tv_phone_notice);
		phoneNotice.setText(R.string.lion_dlg_bind_phone_notice_1);

		TextView bindPhone = (TextView) parent.findViewById(R.id.lion_dlg_tv_bind_phonenum);
		// With a null or empty number, the text view keeps whatever text the layout gives it.
		if (!TextUtils.isEmpty(phoneNumber)) {
			bindPhone.setText(phoneNumber);
		}

		// 验证码
		LinearLayout securityLayout = (LinearLayout) parent
				.findViewById(R.id.lion_dlg_input_security_code_ll);
		EditText securityInput = (EditText) parent.findViewById(R.id.lion_dlg_input_security);
		SecurityCode tvSecurity = (SecurityCode) parent.findViewById(R.id.lion_dlg_get_security);
		// The code request is tied to the displayed number rather than to an editable field, so
		// the user cannot change where the code goes.
		tvSecurity.setPhoneInput(bindPhone).setSmsMethod("v3.user.sendSmsToCurrentPhone");
		InputViewUtils.setDefaultTextColor(securityInput);
		InputViewUtils.setFocusBackground(securityInput, securityLayout);

		// 提交
		TextView btnSure = (TextView) parent.findViewById(R.id.lion_dlg_sure);
		btnSure.setText(R.string.lion_dlg_bind_phone_notice_2);
		btnSure.setOnClickListener(new CheckCurrentPhoneSubmitListener(this, securityInput));
		// 关闭
		View closeBtn = parent.findViewById(R.id.lion_dlg_close);
		closeBtn.setOnClickListener(new CheckCurrentPhoneCloseListener(this));
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Cleared after super.dismiss(), so a submit arriving later sees null and only hides the
		// keyboard.
		if (null != callback) {
			callback = null;
		}
	}

	public void setCallback(CheckCurrentPhoneCallback callback) {
		this.callback = callback;
	}

}
