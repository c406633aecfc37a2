/*
 * Click handler that calls onAuthFailed on the action listener stored in ShanyanDialogFactory, if
 * one is set.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.view.View;

final class PrimaryActionClickListener
        implements View.OnClickListener {
    public PrimaryActionClickListener() {
    }

    @Override
    public void onClick(View view) {
        if (ShanyanDialogFactory.getListener() != null) {
            ShanyanDialogFactory.getListener().onAuthFailed();
        }
    }
}
