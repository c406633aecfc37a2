/*
 * Formats a date picked for the start-time field and writes it into the field held by the parent
 * click listener's fragment.
 */
package com.garnorio.ccpay.rebate;

class StartDateUpdateListener implements OnDateUpdateListener {

        final StartDateClickListener parent;

        public StartDateUpdateListener(StartDateClickListener parent) {
            this.parent = parent;
        }

        @Override
        public void updateDate(int year, int month, int day) {
            // The month arrives zero-based, so one is added, and no zero padding is applied. For
            // example, month 11 and day 9 give "<year>-12-9".
            String time = year + "-" + (month + 1) + "-" + day;
            GameRebateApplyFragment.getStartTimeText(this.parent.fragment).setText(time);
        }
    }
