/*
 * Removes a tapped photo: a type 1 photo is a local file whose file URI is deleted from disk
 * first, then the photo leaves the fragment's list and the tiles are rebuilt.
 */
package com.garnorio.ccpay.reply;

import android.view.View;

import com.garnorio.ccpay.bean.OrderInfo;

import java.io.File;
import java.net.URI;

class PhotoItemClickListener implements View.OnClickListener {
	final ReplyPhotoFragment fragment;
	final OrderInfo photo;

	public PhotoItemClickListener(ReplyPhotoFragment fragment, OrderInfo photo) {
		this.fragment = fragment;
		this.photo = photo;
	}

	@Override
	public void onClick(View v) {
		if (1 == photo.type) {
			File file = new File(URI.create(photo.uri));
			file.delete();
		}
		fragment.photos.remove(photo);
		fragment.refreshPhotos();
	}
}
