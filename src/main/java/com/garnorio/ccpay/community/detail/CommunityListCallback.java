/*
 * Handles the reply to CommunityListFragment.requestPage, the first-page request. A failure shows
 * the fragment's error state. On success, the subjects in the second element of the result pair
 * are appended and the list is refreshed. Load-more scrolling is turned on only when exactly 10
 * arrived. The fragment then shows its content, or an empty message chosen by list type.
 */
package com.garnorio.ccpay.community.detail;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.pay.sdk.community.R;

import java.util.List;

class CommunityListCallback extends EmptyRequestListener {
	final CommunityListFragment owner;

	public CommunityListCallback(CommunityListFragment fragment) {
		super();
		this.owner = fragment;
	}
	@Override
	public void onFailure(int code, String message) {
		CommunityListFragment.showErrorOf(owner);
	}
	@Override
	public void onSuccess(Object result) {
		List subjectBeans = (List) ((MutablePair) result).second;
		CommunityListFragment.addRefreshItems(owner, subjectBeans);
		CommunityListFragment.notifyRefreshChanged(owner);

		if (10 == subjectBeans.size()) {
			CommunityListFragment.bindScrollOf(owner);
		}
		// isEmptyOf checks the fragment's whole list, not only this batch; an empty list of any
		// other type changes no view here.
		if (CommunityListFragment.isEmptyOf(owner)) {
			if ("v3-video-new".equals(CommunityListFragment.getListType(owner))) {
				CommunityListFragment.showVideoEmpty(owner, owner.getString(R.string.lion_text_community_no_video));
			} else if ("v3-recommend-new".equals(CommunityListFragment.getListType(owner))) {
				CommunityListFragment.showEssenceEmpty(owner, owner.getString(R.string.lion_text_community_no_essence));
			}
		} else {
			CommunityListFragment.showContentOf(owner);
		}
	}
}
