/*
 * Handles the first-page reply to SubjectDetailFragment.requestReplies, sent after a sort change.
 * A failure shows the fragment's error state. On success the comments are appended, the header's
 * no-comment view is shown if the whole list is still empty, and the list is refreshed. A full
 * batch of 10 binds load-more scrolling, and the content is then shown in every case.
 */
package com.garnorio.ccpay.community.detail;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

import java.util.List;

class SubjectRefreshCallback extends EmptyRequestListener {
	final SubjectDetailFragment owner;

	public SubjectRefreshCallback(SubjectDetailFragment fragment) {
		super();
		this.owner = fragment;
	}
	@Override
	public void onFailure(int code, String message) {
		super.onFailure(code, message);
		SubjectDetailFragment.showErrorOf(owner);
	}
	@Override
	public void onSuccess(Object result) {
		super.onSuccess(result);
		// 获取到评论信息
		List commentBeans = (List) ((MutablePair) result).second;
		SubjectDetailFragment.addRefreshItems(owner, commentBeans);
		// 如果评论为空
		owner.setHeaderLoading(SubjectDetailFragment.isEmptyOf(owner));
		SubjectDetailFragment.notifyRefreshChanged(owner);
		// 当加载出来的数量就是默认分页的时候 需要继续请求数据
		if (10 == commentBeans.size()) {
			SubjectDetailFragment.bindScrollOf(owner);
		}
		SubjectDetailFragment.showContentOf(owner);
	}
}
