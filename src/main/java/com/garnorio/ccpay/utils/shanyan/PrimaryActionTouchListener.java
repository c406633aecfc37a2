/*
 * SDK view-click callback that calls onAuthRequired on the action listener stored in
 * ShanyanDialogFactory. With no listener set, the click does nothing.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.content.Context;
import android.view.View;

final class PrimaryActionTouchListener
        implements login.callbacks.ViewClickListener {
    public PrimaryActionTouchListener() {
    }

    @Override
    public void onClick(Context context, View view) {
        if (ShanyanDialogFactory.getListener() != null) {
            ShanyanDialogFactory.getListener().onAuthRequired();
        }
    }
}
