/*
 * Passes the outcome of a subject post to the listener of its ForumSubjectPostTask.
 */
package com.garnorio.ccpay.forum.post;

import com.garnorio.ccpay.net.HttpCallback;

class ForumSubjectPostCallback implements HttpCallback {
	final ForumSubjectPostTask task;
	public ForumSubjectPostCallback(ForumSubjectPostTask task) {
		this.task = task;
	}

	@Override
	public void onFailure(int statusCode, String content) {
		task.notifyFailed(content);
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(Object obj) {
		// The parsed result is dropped, so listeners always get null on success.
		task.notifySucceeded(null);
	}
}
