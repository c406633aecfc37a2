/*
 * Notice bar whose text is a fixed header followed by a name from ConfigLoadRequest.getGzhKey. The
 * name is shown in red and made clickable through AgreementClickSpan. All setup happens once, in
 * onFinishInflate.
 */
package com.garnorio.ccpay.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.request.ConfigLoadRequest;

public class UserAuthNoticeLayout extends LinearLayout {
    public UserAuthNoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void bindViews(View root) {
        // 提示文本
        TextView notice = (TextView) root.findViewById(R.id.lion_layout_user_auth_notice);
        SpannableStringBuilder sb = new SpannableStringBuilder(getContext().getString(R.string.lion_text_user_anti_addict_system_header_notice));
        // The span starts where the header ends; for example, a 12-character header and a
        // 5-character name give a span from 12 to 17.
        int startTagIndex = sb.length();
        String name = ConfigLoadRequest.getGzhKey(getContext());
        sb.append(name);
        int endTagIndex = startTagIndex + name.length();
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        sb.setSpan(new AgreementClickSpan(this), startTagIndex,
                endTagIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lion_common_basic_red)), startTagIndex, endTagIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the background that a pressed link would otherwise draw.
        notice.setHighlightColor(getResources().getColor(R.color.lion_common_transparent));
        // The movement method is what lets the clickable span receive touches.
        notice.setMovementMethod(LinkMovementMethod.getInstance());
        notice.setText(sb);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews(this);
    }
}
