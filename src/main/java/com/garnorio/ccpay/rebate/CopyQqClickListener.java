/*
 * Click handler that copies the text in a shared StringBuilder to the clipboard and shows a short
 * toast. It acts only when the customer config is a QQ service. When the copied text is the
 * configured gzh key, it also opens the configured gzh URL.
 */
package com.garnorio.ccpay.rebate;

import android.view.View;

import com.garnorio.ccpay.bean.CustomerConfBean;
import com.garnorio.ccpay.request.ConfigLoadRequest;
import com.garnorio.ccpay.utils.ActivityLauncher;
import com.garnorio.ccpay.utils.ClipboardUtils;
import com.garnorio.ccpay.utils.ToastUtils;


class CopyQqClickListener implements View.OnClickListener {
        final GameRebateApplyFragment fragment;
        final CustomerConfBean rebateInfo;
        final StringBuilder builder;

        public CopyQqClickListener(GameRebateApplyFragment fragment, CustomerConfBean rebateInfo, StringBuilder builder) {
            this.fragment = fragment;
            this.rebateInfo = rebateInfo;
            this.builder = builder;
        }

        @Override
        public void onClick(View v) {
            // For a config that is not a QQ service the click does nothing, and the clipboard
            // stays unchanged.
            if (rebateInfo.isQqService()) {
                ClipboardUtils.copyToClipboard(GameRebateApplyFragment.getHostActivityForRebate(this.fragment), builder.toString());
                ToastUtils.showShortToast(GameRebateApplyFragment.getHostActivityForRebate(this.fragment), "QQ已复制");
                // The check reads the builder text at click time, so it compares whatever the
                // builder holds then against the stored gzh key. The URL opens only after the copy
                // and the toast.
                if (this.builder.toString().contentEquals(ConfigLoadRequest.getGzhKey(GameRebateApplyFragment.getHostActivityForNotice(this.fragment)))) {
                    ActivityLauncher.openUrl(GameRebateApplyFragment.getHostActivityForDate(this.fragment), ConfigLoadRequest.getGzhUrl(GameRebateApplyFragment.getHostActivityForSubmit(this.fragment)));
                }

            }
        }
    }
