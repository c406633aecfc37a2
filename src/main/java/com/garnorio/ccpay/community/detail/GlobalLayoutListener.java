/*
 * Registered by PostEditFragment on the input layout's view tree, so that the view tree calls it
 * on every global layout pass.
 */
package com.garnorio.ccpay.community.detail;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PostEditFragment owner;

	public GlobalLayoutListener(PostEditFragment fragment) {
		super();
		this.owner = fragment;
	}
	@Override
	public void onGlobalLayout() {
	}
}
