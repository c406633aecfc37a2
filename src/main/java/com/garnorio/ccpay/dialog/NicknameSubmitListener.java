/*
 * Validates the trimmed nickname from NicknameDialog in order. A name longer than 15 characters,
 * shorter than 2, or equal to the current nickname shows a toast, turns the text red and stops.
 * Only a changed name of 2 to 15 characters reaches the callback, after the keyboard is hidden.
 */
package com.garnorio.ccpay.dialog;

import android.graphics.Color;
import android.view.View;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.KeyboardUtils;
import com.garnorio.ccpay.utils.ToastUtils;

class NicknameSubmitListener implements View.OnClickListener{

    final NicknameDialog dialog;

	public NicknameSubmitListener(NicknameDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String nickname = NicknameDialog.getNicknameInput(dialog).getText().toString().trim();
		if (nickname.length() > 15) {//最多15字符
			ToastUtils.showLongToast(dialog.mContext,
					dialog.mContext.getString(R.string.lion_toast_nick_name_too_long));
			NicknameDialog.getNicknameInput(dialog).setTextColor(Color.parseColor("#D33D3E"));
			return;
		} else if (nickname.length() < 2) {
			ToastUtils.showLongToast(dialog.mContext,
					dialog.mContext.getString(R.string.lion_toast_nick_name_too_small));
			NicknameDialog.getNicknameInput(dialog).setTextColor(Color.parseColor("#D33D3E"));
			return;
		} else if (nickname.equals(NicknameDialog.getNickname(dialog).trim())) {
			ToastUtils.showLongToast(dialog.mContext,
					dialog.mContext.getString(R.string.lion_toast_nick_name_no_update));
			NicknameDialog.getNicknameInput(dialog).setTextColor(Color.parseColor("#D33D3E"));
			return;
		}
		KeyboardUtils.hideKeyboard(dialog.mContext, NicknameDialog.getNicknameInput(dialog));
		if (null != NicknameDialog.getCallback(dialog)) {
			NicknameDialog.getCallback(dialog).onNicknameSubmit(nickname);
		}
	}
}
