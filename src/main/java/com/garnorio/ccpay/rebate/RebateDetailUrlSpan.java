/*
 * Clickable text span in the apply fragment. On click it logs the configured URL, then lets the
 * customer config open its own link in the host activity.
 */
package com.garnorio.ccpay.rebate;

import android.text.style.ClickableSpan;
import android.view.View;

import com.garnorio.ccpay.bean.CustomerConfBean;
import com.garnorio.ccpay.utils.Logger;

class RebateDetailUrlSpan extends ClickableSpan {
        final GameRebateApplyFragment fragment;
        final CustomerConfBean rebateInfo;

        public RebateDetailUrlSpan(GameRebateApplyFragment fragment, CustomerConfBean rebateInfo) {
            this.fragment = fragment;
            this.rebateInfo = rebateInfo;
        }

        @Override
        public void onClick(View widget) {
            // The log tag is a fixed string, so these entries appear under that tag and not under
            // this class's name.
            Logger.logVarargs("GameBtMyRebateFragment", "url:" + this.rebateInfo.url);
            rebateInfo.openLink(GameRebateApplyFragment.getHostActivity(this.fragment));
        }
    }
