package com.garnorio.ccpay.forum.post;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class ForumCommentPostCallback extends EmptyRequestListener {
	final ForumCommentPostTask task;

	public ForumCommentPostCallback(ForumCommentPostTask task) {
		this.task = task;
	}

	@Override
	public void onFailure(int statusCode, String errorMsg) {
		task.notifyFailed(errorMsg);
	}

	@Override
	public void onSuccess(Object obj) {
		// On success parseResult puts CommentFloorBean in second, and that is passed to the listener.
		MutablePair tmp = (MutablePair)obj;
		task.notifySucceeded(tmp.second);
	}
}
