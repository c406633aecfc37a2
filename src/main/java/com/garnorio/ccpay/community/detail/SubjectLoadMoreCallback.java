/*
 * Handles the reply to SubjectDetailFragment.requestData. onFinish clears the footer loading state
 * that loadMore set, so another page can be requested. onSuccess appends the comments from the
 * second element of the result pair and refreshes the list. It unbinds scrolling when the batch
 * size is anything but 10.
 */
package com.garnorio.ccpay.community.detail;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

import java.util.List;

class SubjectLoadMoreCallback extends EmptyRequestListener {
	final SubjectDetailFragment owner;

	public SubjectLoadMoreCallback(SubjectDetailFragment fragment) {
		super();
		this.owner = fragment;
	}
	@Override
	public void onFinish() {
		SubjectDetailFragment.setFooterStateOf(owner, false);
	}
	@Override
	public void onSuccess(Object result) {
		List commentBeans = (List) ((MutablePair) result).second;
		SubjectDetailFragment.addLoadMoreItems(owner, commentBeans);
		SubjectDetailFragment.notifyLoadMoreChanged(owner);
		if (10 != commentBeans.size()) {
			SubjectDetailFragment.unbindScrollOf(owner);
		}
	}
}
