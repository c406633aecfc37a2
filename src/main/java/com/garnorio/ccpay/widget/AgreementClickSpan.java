package com.garnorio.ccpay.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garnorio.ccpay.request.ConfigLoadRequest;
import com.garnorio.ccpay.utils.QqCopyUtils;

/**
 * The official-account name in the auth notice: a tap copies the key and opens the account page.
 */
class AgreementClickSpan extends ClickableSpan {

    final UserAuthNoticeLayout layout;

    public AgreementClickSpan(UserAuthNoticeLayout userAuthNoticeLayout) {
        this.layout = userAuthNoticeLayout;
    }

    @Override
    public void onClick(View widget) {
        QqCopyUtils.copyText(layout.getContext(), ConfigLoadRequest.getGzhKey(layout.getContext()));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
