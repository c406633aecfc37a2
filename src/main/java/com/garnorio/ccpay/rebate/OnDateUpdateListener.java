/*
 * Callback that receives a picked date as year, month and day. The date listeners here pass the
 * month zero-based, as DatePickerDialog provides it.
 */
package com.garnorio.ccpay.rebate;

public interface OnDateUpdateListener {
    void updateDate(int year, int month, int day);
}
