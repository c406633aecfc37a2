/*
 * Clickable span on the customer-service name in the rebate pager notice. On click it logs the
 * configured URL, then lets the customer config open its link in the pager fragment's activity.
 */
package com.garnorio.ccpay.rebate;

import android.text.style.ClickableSpan;
import android.view.View;

import com.garnorio.ccpay.bean.CustomerConfBean;
import com.garnorio.ccpay.utils.Logger;

class RebatePagerUrlSpan extends ClickableSpan {
        final RebatePagerFragment fragment;
        final CustomerConfBean rebateInfo;

        public RebatePagerUrlSpan(RebatePagerFragment fragment, CustomerConfBean rebateInfo) {
            this.fragment = fragment;
            this.rebateInfo = rebateInfo;
        }

        @Override
        public void onClick(View widget) {
            Logger.logVarargs("GameBtMyRebateFragment", "url:" + rebateInfo.url);
            rebateInfo.openLink(RebatePagerFragment.getActivity(this.fragment));
        }
    }
