/*
 * Dismisses the gift exchange dialog without calling its exchange listener, unlike
 * GiftExchangeSubmitListener.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class GiftExchangeCloseListener implements View.OnClickListener {
    final GiftExchangeDialog owner;

    public GiftExchangeCloseListener(GiftExchangeDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
