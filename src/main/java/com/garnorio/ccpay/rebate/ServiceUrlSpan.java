/*
 * Clickable span for the customer-service name in the rebate list header. A tap logs the config's
 * url, then calls open on the CustomerConfBean with the list fragment's activity.
 */
package com.garnorio.ccpay.rebate;

import android.text.style.ClickableSpan;
import android.view.View;

import com.garnorio.ccpay.bean.CustomerConfBean;
import com.garnorio.ccpay.utils.Logger;

class ServiceUrlSpan extends ClickableSpan {

    final RebateListFragment fragment;
    final CustomerConfBean link;

    public ServiceUrlSpan(RebateListFragment fragment, CustomerConfBean link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public void onClick(View widget) {
        Logger.logVarargs(new Object[]{"GameBtMyRebateFragment", "url:" + link.url});
        link.open(RebateListFragment.getListActivity(fragment));
    }

}
