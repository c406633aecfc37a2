/*
 * Handles the reply to CommunityListFragment.requestData. onFinish clears the footer loading
 * state, so that the next loadMore can send a request. On success, and unless the fragment is
 * finishing, the new subjects are appended and the list is refreshed. Any batch size other than 10
 * unbinds scrolling, which ends paging.
 */
package com.garnorio.ccpay.community.detail;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

import java.util.List;

class LoadMoreCallback extends EmptyRequestListener {
	final CommunityListFragment owner;

	public LoadMoreCallback(CommunityListFragment fragment) {
		super();
		this.owner = fragment;
	}
	@Override
	public void onFinish() {
		CommunityListFragment.setFooterStateOf(owner, false);
	}
	@Override
	public void onSuccess(Object result) {
		if (!CommunityListFragment.isFinishingOf(owner)) {
			List subjectBeans = (List) ((MutablePair) result).second;
			CommunityListFragment.addLoadMoreItems(owner, subjectBeans);
			CommunityListFragment.notifyLoadMoreChanged(owner);
			if (10 != subjectBeans.size()) {
				CommunityListFragment.unbindScrollOf(owner);
			}
		}
	}
}
