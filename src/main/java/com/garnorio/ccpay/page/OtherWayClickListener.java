/*
 * Opens code-based phone binding on the fragment's host activity. Unlike the bind button, it does
 * not go through checkAgreement first.
 */
package com.garnorio.ccpay.page;

import android.view.View;

import com.garnorio.ccpay.utils.shanyan.ShanyanHelper;

class OtherWayClickListener implements View.OnClickListener {
    final PhoneBindFragment fragment;
    public OtherWayClickListener(PhoneBindFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        ShanyanHelper.bindPhoneByCode(PhoneBindFragment.getOtherWayActivity(fragment));
    }
}
