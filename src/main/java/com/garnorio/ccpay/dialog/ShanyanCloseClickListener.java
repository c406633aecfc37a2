/*
 * Reports a close tap to the login listener's onClose. ShanyanLoginDialog hides the view this is
 * attached to, so it fires only if that view is shown.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class ShanyanCloseClickListener implements View.OnClickListener {
    final ShanyanLoginDialog owner;

    public ShanyanCloseClickListener(ShanyanLoginDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        if (ShanyanLoginDialog.getLoginListener(owner) != null) {
            ShanyanLoginDialog.getLoginListener(owner).onClose();
        }
    }
}
