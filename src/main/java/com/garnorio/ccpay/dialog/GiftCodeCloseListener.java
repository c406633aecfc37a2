/*
 * Dismisses the gift code dialog when its close view is tapped, without copying the code.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class GiftCodeCloseListener implements View.OnClickListener {
    final GiftCodeDialog owner;

    public GiftCodeCloseListener(GiftCodeDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
