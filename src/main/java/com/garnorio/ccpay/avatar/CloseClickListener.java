/*
 * Handles the close row: it runs the dialog's cancel callback when one is set, then dismisses the
 * dialog in every case.
 */
package com.garnorio.ccpay.avatar;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final AvatarDialog owner;

    public CloseClickListener(AvatarDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View v) {
        if (AvatarDialog.getCallback(owner) != null) {
            AvatarDialog.getCallback(owner).run();
        }
        owner.dismiss();
    }
}
