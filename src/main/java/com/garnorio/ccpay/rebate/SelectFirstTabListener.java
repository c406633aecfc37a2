/*
 * Contact-type toggle that marks the QQ option selected and the phone option unselected. Together
 * with SelectSecondTabListener, it keeps exactly one of the two selected.
 */
package com.garnorio.ccpay.rebate;

import android.view.View;

class SelectFirstTabListener implements View.OnClickListener {
        final GameRebateApplyFragment fragment;

        public SelectFirstTabListener(GameRebateApplyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            GameRebateApplyFragment.getContactQqText(this.fragment).setSelected(true);
            GameRebateApplyFragment.getContactPhoneText(this.fragment).setSelected(false);
        }
    }
