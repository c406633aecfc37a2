/*
 * Handles taps on the loaded exit-dialog ad image: opens the ad bean's link through
 * ActivityLauncher when a bean is set, then dismisses the dialog in every case.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.utils.ActivityLauncher;

/* package */ class ExitAppImageClickListener implements android.view.View.OnClickListener {
    final ExitAppImageLoadingListener loadingListener;

    public ExitAppImageClickListener(ExitAppImageLoadingListener exitAppImageLoadingListener) {
        this.loadingListener = exitAppImageLoadingListener;
    }

    @Override
    public void onClick(View v) {
        // The bean is read at click time through the dialog's static getter.
        if (ExitAppDialog.getAdBean(this.loadingListener.dialog) != null) {
            ActivityLauncher.openLink(v.getContext(), ExitAppDialog.getAdBean(this.loadingListener.dialog).linkUrl);
        }
        this.loadingListener.dialog.dismiss();
    }
}
