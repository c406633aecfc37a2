/*
 * Opens the fragment's date picker, seeded with the start-time field's current text. The chosen
 * date comes back through StartDateUpdateListener and is written into that same field.
 */
package com.garnorio.ccpay.rebate;

import android.view.View;

class StartDateClickListener implements View.OnClickListener {

        final GameRebateApplyFragment fragment;

        public StartDateClickListener(GameRebateApplyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            GameRebateApplyFragment.showDatePicker(this.fragment, GameRebateApplyFragment.getStartTimeText(this.fragment).getText().toString(), new StartDateUpdateListener(this));
        }
    }
