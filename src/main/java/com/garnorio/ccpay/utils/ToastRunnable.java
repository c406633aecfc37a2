/*
 * Holds a toast's context, text and duration so that ToastUtils can post the call to a Handler and
 * show it when the runnable executes.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;

final class ToastRunnable implements Runnable {
	final Context context;
	final String message;
	final int duration;

	public ToastRunnable(Context context, String msg, int duratuon) {
		this.context = context;
		this.message = msg;
		this.duration = duratuon;
	}

	@Override
	public void run() {
		ToastUtils.showToast(context, message, duration);
	}
}
