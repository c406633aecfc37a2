package com.garnorio.ccpay.dialog;

/**
 * Receives the SMS code from CheckCurrentPhoneDialog, untrimmed, once its length check has passed.
 */
public interface CheckCurrentPhoneCallback {
	void submitSecurityCode(String code);
}
