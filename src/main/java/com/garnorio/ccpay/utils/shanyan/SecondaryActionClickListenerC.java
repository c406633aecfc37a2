/*
 * Another onAuthCancelled click handler; it forwards to ShanyanDialogFactory's stored listener
 * only when that listener is non-null.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.view.View;

final class SecondaryActionClickListenerC
        implements View.OnClickListener {
    public SecondaryActionClickListenerC() {
    }

    @Override
    public void onClick(View view) {
        if (ShanyanDialogFactory.getListener() != null) {
            ShanyanDialogFactory.getListener().onAuthCancelled();
        }
    }
}
