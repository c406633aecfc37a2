/*
 * Twin of PrimaryActionTouchListener for the SDK view-click callback. It calls onAuthRequired on
 * ShanyanDialogFactory's stored listener and does nothing when none is set.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.content.Context;
import android.view.View;

final class PrimaryActionTouchListenerB
        implements login.callbacks.ViewClickListener {
    public PrimaryActionTouchListenerB() {
    }

    @Override
    public void onClick(Context context, View view) {
        if (ShanyanDialogFactory.getListener() != null) {
            ShanyanDialogFactory.getListener().onAuthRequired();
        }
    }
}
