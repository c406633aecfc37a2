/*
 * Toggles the privacy check view and copies its new selected state into the fragment's agreed
 * flag. For example, an unselected view becomes selected and agreed becomes true.
 */
package com.garnorio.ccpay.page;

import android.view.View;

class PrivacyCheckClickListener implements View.OnClickListener {
    final PhoneBindFragment fragment;

    public PrivacyCheckClickListener(PhoneBindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
        PhoneBindFragment.setAgreed(fragment, v.isSelected());
    }
}
