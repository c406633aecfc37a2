/*
 * Sure-button handler for StorageAccessDialog. It acts exactly like the status-view handler,
 * dismissing the dialog before opening the all-files access settings.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class StorageSureClickListener implements View.OnClickListener{

    final StorageAccessDialog dialog;

    public StorageSureClickListener(StorageAccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        StorageAccessDialog.openAllFilesSettings(dialog);
    }
}
