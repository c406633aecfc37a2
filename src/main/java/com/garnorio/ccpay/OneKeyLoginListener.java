package com.garnorio.ccpay;

/**
 * What the one-key login SDK reports while its auth page runs: the token (empty when none could
 * be had, with isFinish telling whether the page is done), the page opening, and the page's close
 * and back actions. OneKeyLoginManager hands it to the SDK's open and login status callbacks.
 */
public interface OneKeyLoginListener {

    void onResult(String token, boolean isFinish);

    /** The auth page opened (status 1000 of the open call). */
    void onAuthPageOpened();

    void onClose();

    void onBackPressed();

    /** The login status callback reports the token under this name. */
    default void onTokenResult(String token, boolean isFinish) {
        onResult(token, isFinish);
    }
}
