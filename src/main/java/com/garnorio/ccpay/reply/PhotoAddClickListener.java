/*
 * Handles the add-photo tile: with three or more photos already chosen it shows a toast and stops,
 * otherwise it opens the photo chooser, which is given the current photo count.
 */
package com.garnorio.ccpay.reply;

import android.view.View;

import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.pay.sdk.community.R;

class PhotoAddClickListener implements View.OnClickListener {
	final ReplyPhotoFragment fragment;

	public PhotoAddClickListener(ReplyPhotoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.getPhotos() != null
				&& fragment.getPhotos().size() >= 3) {
			ToastUtils.showLongToast(fragment.getHostActivity(), fragment
					.getString(R.string.lion_toast_photo_choose_too_much));
			return;
		}
		fragment.openPhotoChooser();
	}
}
