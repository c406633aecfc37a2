/*
 * Same as PrimaryActionClickListener: a click calls onAuthFailed on ShanyanDialogFactory's stored
 * listener when one is present.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.view.View;

final class PrimaryActionClickListenerB
        implements View.OnClickListener {
    public PrimaryActionClickListenerB() {
    }

    @Override
    public void onClick(View view) {
        if (ShanyanDialogFactory.getListener() != null) {
            ShanyanDialogFactory.getListener().onAuthFailed();
        }
    }
}
