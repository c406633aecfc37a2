/*
 * Closes RebateUserIdDialog when its confirm button is clicked.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class RebateDismissListener implements View.OnClickListener {

    private final RebateUserIdDialog dialog;

    public RebateDismissListener(RebateUserIdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
