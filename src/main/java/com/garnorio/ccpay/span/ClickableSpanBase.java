package com.garnorio.ccpay.span;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the SDK's clickable links (agreement and privacy links in the login and bind texts,
 * the daily-rewards link). Subclasses call super.onClick first: it drops the highlight the
 * TextView leaves behind a tapped link. Links are drawn in the link colour without an underline.
 */
public class ClickableSpanBase extends ClickableSpan {

    @Override
    public void onClick(View widget) {
        if (widget instanceof TextView) {
            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
