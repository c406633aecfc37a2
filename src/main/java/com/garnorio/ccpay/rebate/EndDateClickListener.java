/*
 * Opens the fragment's date picker, seeded with the end-time field's current text. The chosen date
 * comes back through EndDateUpdateListener and is written into that same field.
 */
package com.garnorio.ccpay.rebate;

import android.view.View;

class EndDateClickListener implements View.OnClickListener {
        final GameRebateApplyFragment fragment;

        public EndDateClickListener(GameRebateApplyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            GameRebateApplyFragment.showDatePicker(this.fragment, GameRebateApplyFragment.getEndTimeText(this.fragment).getText().toString(), new EndDateUpdateListener(this));
        }

    }
