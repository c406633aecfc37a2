/*
 * Closes UnbindNoticeDialog first. It then launches the market app by package name when the dialog
 * holds market info, or otherwise opens the share link from ConfigLoadRequest.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.request.ConfigLoadRequest;
import com.garnorio.ccpay.utils.ActivityLauncher;

class MarketOpenClickListener implements View.OnClickListener{

    final UnbindNoticeDialog dialog;

	public MarketOpenClickListener(UnbindNoticeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

		// A failed launch is printed and swallowed, so the click cannot crash, and the dialog
		// stays closed either way.
		try {
			if(UnbindNoticeDialog.getMarketInfo(dialog) != null) {
				ActivityLauncher.launchApp(dialog.getContext(), "com.garnorio.market");
			} else {
				ActivityLauncher.openUrl(dialog.getContext(), ConfigLoadRequest.getShareLink(dialog.getContext()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
