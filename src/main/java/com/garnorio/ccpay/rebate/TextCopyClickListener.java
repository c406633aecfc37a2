/*
 * Click handler that copies the pager notice's QQ number or gzh key to the clipboard through
 * QqCopyUtils, using the pager fragment's activity.
 */
package com.garnorio.ccpay.rebate;

import android.view.View;

import com.garnorio.ccpay.utils.QqCopyUtils;

class TextCopyClickListener implements View.OnClickListener {
        final RebatePagerFragment fragment;
        final StringBuilder builder;

        public TextCopyClickListener(RebatePagerFragment fragment, StringBuilder builder) {
            this.fragment = fragment;
            this.builder = builder;
        }

        @Override
        public void onClick(View v) {
            // The builder is read at click time, so the copied text is whatever the builder holds
            // at that moment.
            QqCopyUtils.copyText(RebatePagerFragment.getRebateActivity(this.fragment), builder.toString());
        }
    }
