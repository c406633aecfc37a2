/*
 * Tapping the verification image reloads it from a newly built URL through refreshVerifyImage.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class VerifyImageClickListener implements View.OnClickListener {
    final VerifyCodeDialog dialog;

    public VerifyImageClickListener(VerifyCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.refreshVerifyImage();
    }
}
