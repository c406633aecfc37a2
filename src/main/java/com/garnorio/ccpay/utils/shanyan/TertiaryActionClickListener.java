/*
 * Click handler that calls onAuthSwitched on ShanyanDialogFactory's stored action listener;
 * nothing happens if none is set.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.view.View;

final class TertiaryActionClickListener
        implements View.OnClickListener {
    public TertiaryActionClickListener() {
    }

    @Override
    public void onClick(View view) {
        if (ShanyanDialogFactory.getListener() != null) {
            ShanyanDialogFactory.getListener().onAuthSwitched();
        }
    }
}
