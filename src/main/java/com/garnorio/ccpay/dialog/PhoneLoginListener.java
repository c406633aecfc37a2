package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

/**
 * Listener of PhoneCodeLoginDialog (phone + SMS code login); LoginPanelCallback implements it.
 */
public interface PhoneLoginListener {
    /** Login data forwarded from LoginDialogManager.updateLoginDialogs. */
    void onCodeSubmit(String accountName, String password, String code, String token);

    /** Phone and SMS code submitted from the dialog. */
    void onAccountLogin(String account, String pwd);

    void onDismiss(DialogInterface dialog);

    /** The close button. */
    void onClose();
}
