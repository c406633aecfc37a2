/*
 * Forwards a tap on the bind button to PhoneBindFragment.bindPhone, which checks the agreement
 * before binding.
 */
package com.garnorio.ccpay.page;

import android.view.View;

class BindButtonClickListener implements View.OnClickListener {
    final PhoneBindFragment fragment;
    public BindButtonClickListener(PhoneBindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.bindPhone();
    }
}
