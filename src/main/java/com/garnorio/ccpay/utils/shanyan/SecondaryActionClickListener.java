/*
 * Click handler that calls onAuthCancelled on ShanyanDialogFactory's stored action listener;
 * nothing happens if no listener is set.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.view.View;

final class SecondaryActionClickListener
        implements View.OnClickListener {
    public SecondaryActionClickListener() {
    }

    @Override
    public void onClick(View view) {
        if (ShanyanDialogFactory.getListener() != null) {
            ShanyanDialogFactory.getListener().onAuthCancelled();
        }
    }
}
