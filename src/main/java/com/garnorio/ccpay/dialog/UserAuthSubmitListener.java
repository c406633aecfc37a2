/*
 * Submit handler for the user auth dialog that passes each onDebouncedClick on to the inland
 * content layout's onConfirm.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.listener.DebouncedClickListener;

class UserAuthSubmitListener extends DebouncedClickListener {
    final UserAuthDialog dialog;

    public UserAuthSubmitListener(UserAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        UserAuthDialog.getInlandContentLayout(this.dialog).onConfirm();
    }
}
