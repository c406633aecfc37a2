/*
 * Posted by NicknameDialog.initViews with a 500 ms delay. When it runs, it asks for the soft
 * keyboard on the nickname field.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.utils.KeyboardUtils;

class ShowKeyboardTask implements Runnable {

    final NicknameDialog dialog;

	public ShowKeyboardTask(NicknameDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		KeyboardUtils.showKeyboard(dialog.mContext, NicknameDialog.getNicknameInput(dialog));
	}
}
