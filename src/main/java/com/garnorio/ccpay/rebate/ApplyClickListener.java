/*
 * Click handler for the apply button. If the fragment already holds rebate info, it submits a
 * rebate query. Otherwise it calls the fragment's apply method.
 */
package com.garnorio.ccpay.rebate;

import android.view.View;

class ApplyClickListener implements View.OnClickListener {

        final GameRebateApplyFragment fragment;

        public ApplyClickListener(GameRebateApplyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            if (GameRebateApplyFragment.getRebateInfo(this.fragment) != null) {
                GameRebateApplyFragment.submitRebateQuery(this.fragment);
            } else {
                this.fragment.apply();
            }
        }
    }
