/*
 * Handles a tap on the rebate-detail notice. It copies the shared builder's text to the clipboard
 * and shows a short toast. When that text equals the configured Gzh key, it also opens the
 * configured Gzh URL.
 */
package com.garnorio.ccpay.rebate;

import android.view.View;

import com.garnorio.ccpay.request.ConfigLoadRequest;
import com.garnorio.ccpay.utils.ActivityLauncher;
import com.garnorio.ccpay.utils.ClipboardUtils;
import com.garnorio.ccpay.utils.ToastUtils;

class CopyClickListener implements View.OnClickListener {

    final RebateDetailFragment fragment;
    final StringBuilder copyText;

    public CopyClickListener(RebateDetailFragment fragment, StringBuilder copyText) {
        this.fragment = fragment;
        this.copyText = copyText;
    }

    @Override
    public void onClick(View v) {
        ClipboardUtils.copyToClipboard(RebateDetailFragment.getCopyActivity(fragment), copyText.toString());
        ToastUtils.showShortToast(RebateDetailFragment.getTipActivity(fragment), "QQ已复制");
        // contentEquals compares characters only. When the Gzh key is non-empty,
        // RebateDetailFragment puts exactly that key in the builder, so this branch then opens the
        // link.
        if (copyText.toString().contentEquals(
                ConfigLoadRequest.getGzhKey(RebateDetailFragment.getTextActivity(fragment)))) {
            ActivityLauncher.openUrl(RebateDetailFragment.getLinkActivity(fragment),
                    ConfigLoadRequest.getGzhUrl(RebateDetailFragment.getRebateActivity(fragment)));
        }
    }

}
