/*
 * Clickable span for the privacy-policy link in the agreement dialog text. A tap opens
 * UrlConfig.privacyUrl through ActivityLauncher with a fixed title, using the context given at
 * creation.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garnorio.ccpay.utils.UrlConfig;
import com.garnorio.ccpay.utils.launcher.ActivityLauncher;

final class PrivacyPolicySpan extends ClickableSpan {
    final Context context;

    public PrivacyPolicySpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        ActivityLauncher.openUrl(context, "隐私政策", UrlConfig.privacyUrl);
    }
}
