/*
 * Close-button handler for StorageAccessDialog that only dismisses the dialog, without opening any
 * settings screen.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class StorageCloseClickListener implements View.OnClickListener{

    final StorageAccessDialog dialog;

    public StorageCloseClickListener(StorageAccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
