/*
 * Click handler that closes the delete-example dialog it was built with; that dialog attaches it
 * to its close text.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class ApplyDeleteExampleClickListener implements View.OnClickListener {
    final ApplyDeleteExampleDialog dialog;

    public ApplyDeleteExampleClickListener(ApplyDeleteExampleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
