/*
 * Receives the rebate-detail response. On failure it switches the fragment to its load-failed
 * state. On success it takes the RebateInfo from the pair's second slot, binds it into the
 * fragment's views, and only then hides the loading state.
 */
package com.garnorio.ccpay.rebate;

import com.garnorio.ccpay.bean.RebateInfo;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class DetailCallback extends EmptyRequestListener {

    final RebateDetailFragment fragment;

    public DetailCallback(RebateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        RebateDetailFragment.handleLoadFailure(fragment);
    }

    @Override
    public void onSuccess(Object jsonBean) {
        super.onSuccess(jsonBean);
        MutablePair pair2 = (MutablePair) jsonBean;
        RebateDetailFragment.applyDetail(fragment, (RebateInfo) pair2.second);
        RebateDetailFragment.handleLoadSuccess(fragment);
    }

}
