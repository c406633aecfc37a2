/*
 * Handler for the status view of StorageAccessDialog. It dismisses the dialog first, then opens
 * the all-files access settings page through the static helper.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class StorageRecheckClickListener implements View.OnClickListener{

    final StorageAccessDialog dialog;

    public StorageRecheckClickListener(StorageAccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        StorageAccessDialog.openAllFilesSettings(dialog);
    }
}
