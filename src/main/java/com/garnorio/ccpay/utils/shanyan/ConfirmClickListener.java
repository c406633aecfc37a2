/*
 * Dialog confirm handler: it runs the optional action if it is non-null, then dismisses the single
 * dialog stored in ShanyanHelper.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    final Runnable action;

    public ConfirmClickListener(Runnable action) {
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
