package com.garnorio.ccpay.widget.reply;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text of a post or comment. Links in it can be tapped when asked for, and the text can be cut
 * to a number of lines (0 for no limit).
 */
public class PostContentView extends TextView {

    public PostContentView(Context context) {
        super(context);
    }

    public PostContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(CharSequence content) {
        setContent(content, true, 0);
    }

    public void setContent(CharSequence content, boolean linksClickable, int maxLines) {
        if (linksClickable) {
            setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            setMovementMethod(null);
        }
        if (maxLines > 0) {
            setMaxLines(maxLines);
            setEllipsize(TextUtils.TruncateAt.END);
        } else {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        }
        setText(content);
    }
}
