/*
 * Contact-type toggle that marks the phone option selected and the QQ option unselected. It
 * mirrors SelectFirstTabListener, so exactly one option stays selected.
 */
package com.garnorio.ccpay.rebate;

import android.view.View;

class SelectSecondTabListener implements View.OnClickListener {

        final GameRebateApplyFragment fragment;

        public SelectSecondTabListener(GameRebateApplyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            GameRebateApplyFragment.getContactQqText(this.fragment).setSelected(false);
            GameRebateApplyFragment.getContactPhoneText(this.fragment).setSelected(true);
        }
    }
