/*
 * Adapts a DatePickerDialog date-set callback to an OnDateUpdateListener. The picked values are
 * forwarded exactly as the dialog gives them.
 */
package com.garnorio.ccpay.rebate;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
        final GameRebateApplyFragment fragment;
        final OnDateUpdateListener listener;

        public DateSetListener(GameRebateApplyFragment fragment, OnDateUpdateListener listener) {
            this.fragment = fragment;
            this.listener = listener;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear stays zero-based here. The update listeners in this package add one when
            // they format the text.
            listener.updateDate(year, monthOfYear, dayOfMonth);
        }
    }
