/*
 * Adapts a LinkSpan to Android's ClickableSpan: taps go to the link's onClick with the context
 * given at construction rather than the tapped view's, and drawing uses the given color and
 * underline flag.
 */
package com.garnorio.ccpay.utils.links;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LinkClickSpan extends ClickableSpan {

    private Context mContext;
    private int mTextColor;
    private LinkSpan link;
    private boolean underline;

    public LinkClickSpan(Context context, LinkSpan link, int color, boolean underline) {
        this.mContext = context;
        this.mTextColor = color;
        this.link = link;
        this.underline = underline;
    }

    @Override
    public void onClick(View widget) {
        if (link != null) {
            link.onClick(mContext);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link style first, so the two calls below override its color
        // and underline.
        super.updateDrawState(ds);
        ds.setColor(mTextColor);
        ds.setUnderlineText(underline);
    }
}
