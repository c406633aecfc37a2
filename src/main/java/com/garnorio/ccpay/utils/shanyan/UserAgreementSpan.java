/*
 * Clickable span for the user-agreement link in the agreement dialog. A tap opens
 * UrlConfig.serviceTermUrl through ActivityLauncher. The title is a string resource read from the
 * context captured at construction, so it follows that context's resources.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.UrlConfig;
import com.garnorio.ccpay.utils.launcher.ActivityLauncher;

final class UserAgreementSpan extends ClickableSpan {
    final Context context;

    public UserAgreementSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        ActivityLauncher.openUrl(context, context.getString(R.string.lion_text_user_service_agreement),
                UrlConfig.serviceTermUrl);
    }
}
