/*
 * Dialog cancel handler: it runs the optional action when one was given, then dismisses the shared
 * dialog held by ShanyanHelper.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final Runnable action;

    public CancelClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action != null) {
            action.run();
        }
        ShanyanHelper.getDialog().dismiss();
    }
}
