/*
 * On submit, calls the dialog's exchange listener, if there is one, passing null instead of the
 * tapped view, and then dismisses the dialog.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class GiftExchangeSubmitListener implements View.OnClickListener {
    final GiftExchangeDialog owner;

    public GiftExchangeSubmitListener(GiftExchangeDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        if (GiftExchangeDialog.getExchangeListener(owner) != null) {
            GiftExchangeDialog.getExchangeListener(owner).onClick(null);
        }
        owner.dismiss();
    }
}
