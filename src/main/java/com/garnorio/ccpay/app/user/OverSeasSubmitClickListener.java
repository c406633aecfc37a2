package com.garnorio.ccpay.app.user;

import android.view.View;

/**
 * Submit button of the real-name form: checks the fields, uploads both photos, then sends the
 * form.
 */
class OverSeasSubmitClickListener implements View.OnClickListener {

    final UserOverSeasAntiAddictSystemActivity activity;

    public OverSeasSubmitClickListener(UserOverSeasAntiAddictSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UserOverSeasAntiAddictSystemActivity.getContentLayout(activity) != null) {
            UserOverSeasAntiAddictSystemActivity.getContentLayout(activity).checkAndUploadImages();
        }
    }
}
