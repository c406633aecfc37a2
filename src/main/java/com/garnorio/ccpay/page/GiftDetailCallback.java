/*
 * Listener for the gift detail request. On success it takes the GiftBean from the second slot of
 * the returned pair and shows it in the item layout with interaction disabled. It then fills the
 * text views through bindGift and hides the loading layout. On failure it shows the load-failure
 * state.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.bean.GiftBean;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class GiftDetailCallback extends EmptyRequestListener {
    final GiftDetailFragment ownerFragment;

    public GiftDetailCallback(GiftDetailFragment ownerFragment) {
        this.ownerFragment = ownerFragment;
    }

    @Override
    public void onSuccess(Object data) {
        MutablePair entityPair = (MutablePair) data;
        GiftBean giftBean = (GiftBean) entityPair.second;
        GiftDetailFragment.getGiftItemLayout(ownerFragment).setEntityGiftBean(giftBean);
        GiftDetailFragment.getGiftItemLayout(ownerFragment).setEnabled(false);
        ownerFragment.bindGift(giftBean);
        GiftDetailFragment.refreshDetailView(ownerFragment);
    }

    @Override
    public void onFailure(int code, String msg) {
        GiftDetailFragment.reloadDetail(ownerFragment);
    }
}
