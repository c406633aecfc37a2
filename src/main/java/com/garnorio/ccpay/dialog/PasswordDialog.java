/*
 * Collects the old password, a new password and its confirmation, and passes old and new to a
 * PasswordCallback through PasswordSubmitListener. initViews sets up each of the three rows the
 * same way: a show/hide icon, the default text colour and a focus background. It also wires the
 * close button and an underlined forgot-password link, and appends a logout tip to the notice
 * text. dismiss is not overridden here, so the callback stays set after the dialog closes.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;

public class PasswordDialog extends BaseDialog {

	private LinearLayout oldPasswordLayout;
	/**
	 * The inputs are fields, not locals, because PasswordSubmitListener reads them through the
	 * static getters. They are null until initViews runs.
	 */
	private EditText oldPasswordInput;
	private LinearLayout newPasswordLayout;
	private EditText newPasswordInput;
	private LinearLayout secondPasswordLayout;
	private EditText secondPasswordInput;
	private PasswordCallback callback;

	public PasswordDialog(Context context) {
		super(context);
	}

	public static EditText getOldPasswordInput(PasswordDialog dialog) {
		return dialog.oldPasswordInput;
	}

	public static EditText getNewPasswordInput(PasswordDialog dialog) {
		return dialog.newPasswordInput;
	}

	public static EditText getSecondPasswordInput(PasswordDialog dialog) {
		return dialog.secondPasswordInput;
	}

	public static PasswordCallback getCallback(PasswordDialog dialog) {
		return dialog.callback;
	}

	@Override
	public int getLayoutId() {
		return R.layout.lion_dlg_update_password;
	}

	@Override
	public void initViews(View parent) {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		// 旧密码
		oldPasswordLayout = (LinearLayout) parent
				.findViewById(R.id.lion_dlg_input_old_pwd_layout);
		oldPasswordInput = (EditText) parent.findViewById(R.id.lion_dlg_input_old_pwd);
		ImageView scanPwd = (ImageView) parent.findViewById(R.id.lion_dlg_input_scan_old_pwd);
		// Each field has its own icon, so showing one password does not reveal the other two.
		InputViewUtils.setPasswordToggle(scanPwd, oldPasswordInput);
		InputViewUtils.setDefaultTextColor(oldPasswordInput);
		InputViewUtils.setFocusBackground(oldPasswordInput, oldPasswordLayout);
		// 新密码
		newPasswordLayout = (LinearLayout) parent
				.findViewById(R.id.lion_dlg_input_new_pwd_layout);
		newPasswordInput = (EditText) parent.findViewById(R.id.lion_dlg_input_new_pwd);
		ImageView scanPwd2 = (ImageView) parent.findViewById(R.id.lion_dlg_input_scan_new_pwd);
		InputViewUtils.setPasswordToggle(scanPwd2, newPasswordInput);
		InputViewUtils.setDefaultTextColor(newPasswordInput);
		InputViewUtils.setFocusBackground(newPasswordInput, newPasswordLayout);
		// 新密码确认
		secondPasswordLayout = (LinearLayout) parent
				.findViewById(R.id.lion_dlg_input_second_pwd_layout);
		secondPasswordInput = (EditText) parent.findViewById(R.id.lion_dlg_input_second_pwd);
		ImageView scanPwd3 = (ImageView) parent.findViewById(R.id.lion_dlg_input_scan_second);
		InputViewUtils.setPasswordToggle(scanPwd3, secondPasswordInput);
		InputViewUtils.setDefaultTextColor(secondPasswordInput);
		InputViewUtils.setFocusBackground(secondPasswordInput, secondPasswordLayout);

		// 提交
		View submitBtn = parent.findViewById(R.id.lion_dlg_sure);
		submitBtn.setOnClickListener(new PasswordSubmitListener(this));
		// 关闭
		View closeBtn = parent.findViewById(R.id.lion_dlg_close);
		closeBtn.setOnClickListener(new PasswordCloseListener(this));

		//忘记密码
		TextView forgetPwd = (TextView) parent.findViewById(R.id.lion_dlg_update_password_forgot);
		// setFlags replaces all paint flags with the underline flag, which is why anti-aliasing is
		// switched back on in the next step.
		forgetPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		forgetPwd.getPaint().setAntiAlias(true);
		forgetPwd.setOnClickListener(new ForgotPasswordListener(this));

		TextView logoutTipView = (TextView) parent.findViewById(
				R.id.lion_dlg_input_notice
		);
		String tip = getContext().getResources().getString(R.string.lion_text_reset_password_logout_tip);
		// append keeps any text the layout already set on the notice view and adds the tip after
		// it.
		logoutTipView.append(tip);
	}

	public PasswordDialog setCallback(PasswordCallback callback) {
		this.callback = callback;
		return this;
	}

}
