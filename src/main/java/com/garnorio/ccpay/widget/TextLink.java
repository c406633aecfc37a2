package com.garnorio.ccpay.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable piece of text; a tap goes to its TextLinkListener.
 */
public class TextLink extends ClickableSpan {

    private final String text;
    private final TextLinkListener listener;

    public TextLink(String text, TextLinkListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public String getText() {
        return text;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onLinkClick(this);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#d33d3e"));
        ds.setUnderlineText(false);
    }
}
