/*
 * Same as TertiaryActionClickListener: a click reports onAuthSwitched to the stored dialog
 * listener when one is present.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.view.View;

final class TertiaryActionClickListenerB
        implements View.OnClickListener {
    public TertiaryActionClickListenerB() {
    }

    @Override
    public void onClick(View view) {
        if (ShanyanDialogFactory.getListener() != null) {
            ShanyanDialogFactory.getListener().onAuthSwitched();
        }
    }
}
