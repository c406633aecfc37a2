/*
 * Click handler that only dismisses the cancel-account dialog and does not run the caller's
 * confirm listener.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class CancelAccountCloseListener implements View.OnClickListener {
    final CancelAccountDialog dialog;

    public CancelAccountCloseListener(CancelAccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
