/*
 * Lets the user edit a nickname and passes the new one to a NicknameCallback through
 * NicknameSubmitListener. setNickname should be called before submitting, because initViews copies
 * the stored value into the field and the submit listener trims it to detect an unchanged name.
 * initViews also posts ShowKeyboardTask so the keyboard opens on the field without a tap.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;

public class NicknameDialog extends BaseDialog {

	private LinearLayout inputLayout;
	private EditText nicknameInput;

	private String nickname;
	private NicknameCallback callback;

	public NicknameDialog(Context context) {
		super(context);
	}

	public static EditText getNicknameInput(NicknameDialog dialog) {
		return dialog.nicknameInput;
	}

	public static NicknameCallback getCallback(NicknameDialog dialog) {
		return dialog.callback;
	}

	public static String getNickname(NicknameDialog dialog) {
		return dialog.nickname;
	}

	@Override
	public int getLayoutId() {
		return R.layout.lion_dlg_update_nickname;
	}

	@Override
	public void initViews(View parent) {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		// 用户输入昵称
		inputLayout = (LinearLayout) parent
				.findViewById(R.id.lion_dlg_input_nickname_layout);
		nicknameInput = (EditText) parent.findViewById(R.id.lion_dlg_input_nickname);
		ImageView cleanBtn = (ImageView) parent.findViewById(R.id.lion_dlg_input_clear);
		// The clear button is bound first, then a watcher keeps it in step as the text changes.
		InputViewUtils.setClearButton(cleanBtn, nicknameInput);
		InputViewUtils.addClearButtonWatcher(cleanBtn, nicknameInput);
		InputViewUtils.setDefaultTextColor(nicknameInput);
		InputViewUtils.setFocusBackground(nicknameInput, inputLayout);

		// A null or empty nickname leaves the field blank. Otherwise the text is filled in with
		// the cursor after it; for example, "abc" puts the cursor at index 3.
		if (!TextUtils.isEmpty(nickname)) {
			nicknameInput.setText(nickname);
			nicknameInput.setSelection(nickname.length(), nickname.length());
		}
		// The keyboard request runs 500 ms later, after initViews has returned, rather than at
		// once.
		postDelayed(new ShowKeyboardTask(this), 500L);


		//提交
		TextView submitBtn = (TextView) parent.findViewById(R.id.lion_dlg_sure);
		submitBtn.setOnClickListener(new NicknameSubmitListener(this));

		//关闭
		TextView closeBtn = (TextView) parent
				.findViewById(R.id.lion_dlg_close);
		closeBtn.setOnClickListener(new NicknameCloseListener(this));
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Dropping the callback after super.dismiss() means late clicks reach no caller.
		if(null != callback) {
			callback = null;
		}
	}

	public NicknameDialog setNickname(String nickname) {
		// Null or empty is stored as "", so after this call the stored nickname is never null.
		if(TextUtils.isEmpty(nickname)) {
			nickname = "";
		}
		this.nickname = nickname;
		return this;
	}

	public NicknameDialog setCallback(NicknameCallback callback) {
		this.callback = callback;
		return this;
	}

}
