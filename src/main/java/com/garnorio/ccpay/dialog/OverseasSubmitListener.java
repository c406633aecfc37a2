/*
 * Debounced submit for the overseas page of UserAuthDialog. It hands the work to the overseas
 * content layout, which exists only when that page was built.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.listener.DebouncedClickListener;

class OverseasSubmitListener extends DebouncedClickListener {

    final UserAuthDialog dialog;

	public OverseasSubmitListener(UserAuthDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onDebouncedClick(View v) {
		UserAuthDialog.getOverseasContentLayout(dialog).checkAndUploadImages();
	}
}
