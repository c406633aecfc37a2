/*
 * Copies the gift dialog's code to the clipboard through ClipboardUtils and then dismisses the
 * dialog, so one tap both copies and closes.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.utils.ClipboardUtils;

class CopyCodeClickListener implements View.OnClickListener {
    final GiftCodeDialog owner;

    public CopyCodeClickListener(GiftCodeDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        ClipboardUtils.copyToClipboard(owner.getContext(), GiftCodeDialog.getCode(owner));
        owner.dismiss();
    }
}
