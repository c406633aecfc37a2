/*
 * Receives the user's choice in RegisterNoticeDialog: bind a phone, or not.
 */
package com.garnorio.ccpay.dialog;

public interface NoticeDialogListener {
    public void onBindPhone();

    public void onNotBindPhone();
}
