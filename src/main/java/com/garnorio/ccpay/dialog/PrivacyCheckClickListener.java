/*
 * Flips the selected state of the tapped privacy check view, which LoginButtonClickListener reads
 * before allowing a login.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class PrivacyCheckClickListener implements View.OnClickListener {
    final ShanyanLoginDialog owner;

    public PrivacyCheckClickListener(ShanyanLoginDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        view.setSelected(!view.isSelected());
    }
}
