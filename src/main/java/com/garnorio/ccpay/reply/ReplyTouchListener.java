/*
 * Closes any open photo or emoji panel when the reply text field is touched, returning false so
 * the field still handles the touch itself.
 */
package com.garnorio.ccpay.reply;

import android.view.MotionEvent;
import android.view.View;

class ReplyTouchListener implements View.OnTouchListener {
	final ReplyFragment fragment;

	public ReplyTouchListener(ReplyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ReplyFragment.selectPage(fragment, -1);
		return false;
	}
}
